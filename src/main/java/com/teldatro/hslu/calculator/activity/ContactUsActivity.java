/*
 * Shows the contact screen from its layout, sets the title 联系我们 and closes on the back arrow;
 * apart from BaseActivity's swipe-back it has no other behaviour.
 */
package com.teldatro.hslu.calculator.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.teldatro.hslu.calculator.base.BaseActivity;
import com.jtswlkj.pjbapp.R;

public class ContactUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adaptScreen(findViewById(R.id.iv_screen));
        ((TextView) findViewById(R.id.tv_title)).setText("联系我们");
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
    }
}
