package com.bafenyi.zh.bafenyilib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum;

/**
 * Stand-in for the ad/config SDK's entry points (the SDK and its servers can't be had here). Ads
 * are off and review is off until a test switches them; events go to the log under "BFYMethod";
 * the agreement and privacy pages show the remote texts in a dialog.
 */
public class BFYMethod {
    private static final String TAG = "BFYMethod";
    private static final String VERSION = "1.0.0";
    private static boolean showAdState = false;

    /** For tests: the ad switch the SDK's server would send. */
    public static void setShowAdState(boolean state) {
        showAdState = state;
    }

    public static boolean isShowAdState() {
        return showAdState;
    }

    public static boolean isReviewState() {
        return false;
    }

    public static void setPhoneState(boolean state) {
        Log.i(TAG, "phone state " + state);
    }

    public static void report(Activity activity, String eventId) {
        Log.i(TAG, "report " + eventId);
    }

    /** No location service here: the answer is "not tense", with no net status. */
    public static void getTenseCity(String appId, String appSecret, String channel, BFYMethodListener.ITenseCityCallback callback) {
        callback.onShowResult(false, false, "", "");
    }

    /** The version of this SDK that the app relies on. */
    public static String getRelyVersion(String key) {
        return VERSION;
    }

    public static void getUpdateType(boolean showToast, boolean showDialog, BFYMethodListener.GetUpdateTypeCallback callback) {
        boolean newer = Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode());
        callback.onResult(newer ? Enum.ShowUpdateType.ShowUpdateTypeNormal : Enum.ShowUpdateType.ShowUpdateTypeNone);
    }

    /** No update server here, so there is no package to fetch. */
    public static void updateApk(Context context) {
        Log.i(TAG, "updateApk: no update server");
    }

    public static void openUrl(Activity activity, Enum.UrlType type) {
        boolean privacy = type == Enum.UrlType.UrlTypePrivacy;
        new AlertDialog.Builder(activity)
                .setTitle(privacy ? "隐私政策" : "用户协议")
                .setMessage(BFYConfig.getOtherParamsForKey(privacy ? "PrivacyPolicy" : "UserAgreement", ""))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
