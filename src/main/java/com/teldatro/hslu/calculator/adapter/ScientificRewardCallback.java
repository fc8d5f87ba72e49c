/*
 * Handles the outcome of a reward for the scientific calculator. A reward reports event 003 and
 * opens ScientificCalculatorActivity from the adapter's activity. Otherwise a short toast says the
 * reward was not earned. onShow does nothing.
 */
package com.teldatro.hslu.calculator.adapter;

import android.content.Intent;

import com.teldatro.hslu.calculator.activity.ScientificCalculatorActivity;

import app.shared.core.common.util.RewardCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.teldatro.hslu.calculator.base.BaseActivity;

public class ScientificRewardCallback implements RewardCallback {
    public ScientificRewardCallback(CalculatorAdapter adapter) {
        this.adapter = adapter;
    }
    /**
     * Read only at result time; its activity must be a BaseActivity or the event cast throws.
     */
    public final CalculatorAdapter adapter;
    @Override
    public void onShow() {

    }
    @Override

    public void onResult(boolean isReward) {
        // Opens the screen only when the reward was earned
        if (isReward) {
            ((BaseActivity) adapter.activity).reportEvent("003");
            // Event 003 and this target match the adapter's direct 科学计算器 route.
            adapter.activity.startActivity(new Intent(adapter.activity, ScientificCalculatorActivity.class));
        } else {
            ToastUtils.showShort("未看完，不能获得奖励！");
        }
    }
}
