package com.teldatro.hslu.calculator.util;

/**
 * Called when the splash ad has ended or there is none, so the next screen can open.
 */
public interface SplashAdCallback {
    void skipNextPager();
}
