/*
 * Screen for the uppercase-amount calculator: it adapts the screen image, sets the title, makes
 * the back arrow finish the activity and constructs a StandardCalculator with this activity and
 * mode 1.
 */
package com.teldatro.hslu.calculator.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldatro.hslu.calculator.utils.StandardCalculator;
import com.jtswlkj.pjbapp.R;

import com.teldatro.hslu.calculator.base.BaseActivity;

public class AmountUppercseActivity extends BaseActivity {
    public TextView titleView;

    public ImageView leftButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_amount_uppercase;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adaptScreen(findViewById(R.id.iv_screen));
        titleView = findViewById(R.id.tv_title);
        titleView.setText("大写金额");
        leftButton = findViewById(R.id.iv_left);
        leftButton.setOnClickListener(v -> finish());
        //创建模式 1 的标准计算器
        new StandardCalculator(this,1);

    }
}
