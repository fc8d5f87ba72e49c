package common.helper.core.data;

import com.blankj.utilcode.util.AppUtils;

/**
 * The installed app's name, package and version, from the package manager.
 */
public class AppInfo {
    public static String getAppName() {
        return AppUtils.getAppName();
    }

    public static String getAppPackageName() {
        return AppUtils.getAppPackageName();
    }

    public static String getAppVersionName() {
        return AppUtils.getAppVersionName();
    }

    public static int getAppVersionCode() {
        return AppUtils.getAppVersionCode();
    }
}
