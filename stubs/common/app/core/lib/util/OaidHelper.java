package common.app.core.lib.util;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Stand-in for the phone's advertising-id (OAID) service, which this machine doesn't have: every
 * request fails.
 */
public class OaidHelper {
    public interface Callback {
        void onSuccess(@NonNull String oaid);

        void onFailure(@NonNull String errMsg);
    }

    private final Callback callback;

    public OaidHelper(Callback callback) {
        this.callback = callback;
    }

    public void requestOaid(Context context) {
        callback.onFailure("no advertising-id service on this device");
    }
}
