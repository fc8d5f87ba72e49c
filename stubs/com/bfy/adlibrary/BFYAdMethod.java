package com.bfy.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;

/**
 * Stand-in for the ad SDK (no ad network can be reached here). What it is handed and shows is
 * logged under "BFYAdMethod". initAd marks it ready; while ads are off every ad fails at once with
 * code -1. With ads on (a test's own call), an ad "shows" and
 * closes; a reward video is watched to the end only when a test set setRewardOutcome(true).
 */
public class BFYAdMethod {
    private static boolean initialized = false;
    private static boolean rewardOutcome = false;
    private static final String TAG = "BFYAdMethod";

    /** For tests: whether the next reward videos are watched to the end. */
    public static void setRewardOutcome(boolean rewarded) {
        rewardOutcome = rewarded;
    }

    public static void setOAID(String oaid) {
        Log.i(TAG, "oaid " + oaid);
    }

    public static void setIsRequestAndroidId(boolean request) {
        Log.i(TAG, "request android id " + request);
    }

    public static void initAd(Context context, String appName, boolean isDebug, String adJson, boolean isInit) {
        initialized = true;
    }

    public static boolean isNotInitAd() {
        return !initialized;
    }

    public static boolean isTTInit() {
        return initialized;
    }

    public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson, FullScreenVideoAdCallback callback) {
        show("full screen", callback, adJson, true);
    }

    public static void showRewardVideoAd(Activity activity, String adServer, String adJson, FullScreenVideoAdCallback callback) {
        show("reward", callback, adJson, rewardOutcome);
    }

    public static void showSplashAd(Activity activity, FrameLayout container, String adJson, boolean tense, FullScreenVideoAdCallback callback) {
        show("splash", callback, adJson, true);
    }

    private static void show(String kind, FullScreenVideoAdCallback callback, String adJson, boolean watched) {
        Log.i(TAG, kind + " ad requested");
        if (!BFYMethod.isShowAdState()) {
            callback.error(false, adJson, -1);
            return;
        }
        callback.onRewardSuccessShow();
        if (watched) {
            callback.OnClose();
        } else {
            callback.error(false, adJson, 0);
        }
    }
}
