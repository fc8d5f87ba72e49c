/*
 * Implements RewardCallback with empty methods; the constructor ignores the adapter it receives.
 */
package com.teldatro.hslu.calculator.adapter;

import app.shared.core.common.util.RewardCallback;

public class NoOpRewardCallback implements RewardCallback {
    public NoOpRewardCallback(CalculatorAdapter adapter) {
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onResult(boolean isReward) {

    }
}
