/*
 * Static information screen whose only actions are adapting the screen image and finishing on the
 * back button.
 */
package com.teldatro.hslu.calculator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jtswlkj.pjbapp.R;

import com.teldatro.hslu.calculator.base.BaseActivity;

public class AttentionActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adaptScreen(iv_screen);
    }

    /**
     * Reached through the listener that AttentionActivity_ViewBinding puts on iv_back, so the id
     * check always matches here.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

}
