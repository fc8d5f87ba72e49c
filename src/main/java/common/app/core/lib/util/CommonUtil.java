package common.app.core.lib.util;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

public class CommonUtil {

    public static String getAdConfig() {
        return BFYConfig.getOtherParamsForKey("adJson", "");
    }

    /**
     * No full-screen ad while ads are off, in review, or for a user who is new today.
     */
    public static boolean shouldSkipFullScreenAd() {
        return !BFYMethod.isShowAdState() || BFYMethod.isReviewState() || PreferenceUtil.getBoolean("newUser", true);
    }

    /**
     * True when the typed text parses as a number; an empty field, "-" or "." alone does not.
     */
    public static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
