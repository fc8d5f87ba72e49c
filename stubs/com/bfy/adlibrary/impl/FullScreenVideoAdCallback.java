package com.bfy.adlibrary.impl;

/**
 * Stand-in for the ad SDK's video-ad callback (the SDK can't be had here).
 */
public interface FullScreenVideoAdCallback {
    void OnClose();

    void error(boolean zj, String adConfig, int code);

    void onRewardSuccessShow();
}
