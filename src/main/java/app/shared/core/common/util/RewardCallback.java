package app.shared.core.common.util;

/**
 * Outcome of a reward video: onShow when it starts, onResult(true) when it was watched to the
 * end, onResult(false) when it was closed early or failed.
 */
public interface RewardCallback {
    void onShow();

    void onResult(boolean isReward);
}
