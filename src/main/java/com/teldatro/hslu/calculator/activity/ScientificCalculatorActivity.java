/*
 * Shows the scientific calculator screen. It sets the title, makes the back icon finish the
 * activity, and hands the activity to a new ScientificCalculator.
 */
package com.teldatro.hslu.calculator.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.jtswlkj.pjbapp.R;
import com.teldatro.hslu.calculator.base.BaseActivity;

import lib.calc.common.core.util.ScientificCalculator;

public class ScientificCalculatorActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_calculator_scientific;
    }

    public TextView tvTitle;

    public ImageView ivBtnBack;


    @Override
    public void initView(Bundle bundle) {
        adaptScreen(findViewById(R.id.iv_screen));
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("科学计算器");

        ivBtnBack = findViewById(R.id.iv_left);
        ivBtnBack.setOnClickListener(view -> finish());

        // Created after the title and back icon are set up; the reference is not kept in any
        // field.
        new ScientificCalculator(this);
    }


}
