/*
 * Handles the outcome of a reward for the uppercase-amount tool. A reward reports event 013 and
 * opens AmountUppercseActivity from the adapter's activity. Otherwise a short toast says the
 * reward was not earned. onShow does nothing.
 */
package com.teldatro.hslu.calculator.adapter;

import android.content.Intent;

import com.teldatro.hslu.calculator.activity.AmountUppercseActivity;

import app.shared.core.common.util.RewardCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.teldatro.hslu.calculator.base.BaseActivity;

public class AmountRewardCallback implements RewardCallback {
    public AmountRewardCallback(CalculatorAdapter adapter) {
        this.adapter = adapter;
    }
    /**
     * Kept only to reach its activity at result time, which must be a BaseActivity for the event
     * cast.
     */
    public final CalculatorAdapter adapter;
    @Override
    public void onShow() {

    }
    @Override

    public void onResult(boolean isReward) {
        // Opens the screen only when the reward was earned
        if (isReward) {
            ((BaseActivity) adapter.activity).reportEvent("013");
            // Event 013 and this target match the adapter's own 大写金额 route.
            adapter.activity.startActivity(new Intent(adapter.activity, AmountUppercseActivity.class));
        } else {
            ToastUtils.showShort("未看完，不能获得奖励！");
        }
    }
}
