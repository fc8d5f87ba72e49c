package com.teldatro.hslu.calculator.util;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.blankj.utilcode.util.ToastUtils;

import app.shared.core.common.util.RewardCallback;
import common.app.core.lib.util.CommonUtil;

public class AdUtil {

    /**
     * Shows the splash ad in container; skipNextPager runs when it closes or none can be shown.
     */
    public static void showSplashAd(Activity activity, FrameLayout container, boolean tense, final SplashAdCallback callback) {
        BFYAdMethod.showSplashAd(activity, container, CommonUtil.getAdConfig(), tense, new FullScreenVideoAdCallback() {
            @Override
            public void OnClose() {
                callback.skipNextPager();
            }

            @Override
            public void error(boolean zj, String adConfig, int code) {
                callback.skipNextPager();
            }

            @Override
            public void onRewardSuccessShow() {
            }
        });
    }

    /**
     * Toasts loadingText and shows a reward video: onShow when it shows, onResult(true) when it
     * was watched to its close, onResult(false) when it failed. isLandscape is not used by the
     * video that the SDK shows here.
     */
    public static void showRewardVideoAd(Activity activity, String loadingText, boolean isLandscape, final RewardCallback callback) {
        ToastUtils.showShort(loadingText);
        BFYAdMethod.showRewardVideoAd(activity, BFYConfig.getAdServer(), CommonUtil.getAdConfig(), new FullScreenVideoAdCallback() {
            @Override
            public void OnClose() {
                callback.onResult(true);
            }

            @Override
            public void error(boolean zj, String adConfig, int code) {
                callback.onResult(false);
            }

            @Override
            public void onRewardSuccessShow() {
                callback.onShow();
            }
        });
    }
}
