/*
 * Small static checks over the app's context and the ad SDK's settings.
 */
package com.teldatro.hslu.calculator.util;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.teldatro.hslu.calculator.MyApplication;

public class AppUtil {
    public interface OnResultListener {
        void onResult(boolean hasPermissions);
    }

    /**
     * Reports whether READ_PHONE_STATE is granted.
     */
    public static void checkState(OnResultListener listener) {
        // Calls the listener at once with the current grant state, read through the application
        // context; it does not ask the user.
        listener.onResult(ContextCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean isShowAd() {
        return BFYMethod.isShowAdState() && !BFYMethod.isReviewState();
    }

    public static boolean isTenseMode() {
        // Only the exact text "true" turns the mode on; the empty default gives false.
        return BFYConfig.getOtherParamsForKey("tenseMode", "").equals("true");
    }
}
