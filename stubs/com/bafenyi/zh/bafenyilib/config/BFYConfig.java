package com.bafenyi.zh.bafenyilib.config;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the remote-config part of the ad/config SDK, which can't be had here. It keeps the
 * app's identity given to init and the remote parameters; with no config server the parameters
 * stay empty unless a test sets them with setOtherParams.
 */
public class BFYConfig {
    private static Application app;
    private static String appVersion = "";
    private static String appVersionCode = "0";
    private static final Map<String, String> otherParams = new HashMap<>();

    /** A new app start: the remote parameters are fetched anew, so the old ones are dropped. */
    public static void setApp(Application application) {
        app = application;
        otherParams.clear();
    }

    public static Application getApp() {
        return app;
    }

    public static void init(String appName, String packageName, String productId, String appSecret,
                            String versionName, String versionCode, String channel, Application application) {
        init(appName, packageName, productId, appSecret, versionName, versionCode, channel, "", application);
    }

    public static void init(String appName, String packageName, String productId, String appSecret,
                            String versionName, String versionCode, String channel, String oaid, Application application) {
        app = application;
        appVersion = versionName;
        appVersionCode = versionCode;
    }

    /** For tests: what the config server would have sent under this key. */
    public static void setOtherParams(String key, String value) {
        otherParams.put(key, value);
    }

    public static String getOtherParamsForKey(String key, String defaultValue) {
        String value = otherParams.get(key);
        return value == null ? defaultValue : value;
    }

    /** No location service here: no city is treated as tense. */
    public static boolean getTenseCity() {
        return false;
    }

    /** The newest version the update server knows; with none here, the installed one. */
    public static String getUpdateVersion() {
        return getOtherParamsForKey("updateVersion", appVersionCode);
    }

    public static String getAppVersionCode() {
        return appVersionCode;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static String getAdServer() {
        return getOtherParamsForKey("adServer", "");
    }
}
