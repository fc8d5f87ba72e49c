/*
 * Shows a number-base converter with four tab buttons and four layout fragments, both indexed 0
 * binary, 1 octal, 2 decimal, 3 hexadecimal. updateTabs highlights one button, shows the matching
 * fragment and stores its index in currentTab. The equals row reads currentTab to call that
 * fragment's conversion method, so the index order must stay the same in the button array, the
 * fragment array and the click switch.
 */
package com.teldatro.hslu.calculator.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.teldatro.hslu.calculator.base.BaseActivity;
import com.teldatro.hslu.calculator.fragment.BinaryFragment;
import com.teldatro.hslu.calculator.fragment.DecimalFragment;
import com.teldatro.hslu.calculator.fragment.HexadecimalFragment;
import com.teldatro.hslu.calculator.fragment.OctalFragment;
import com.jtswlkj.pjbapp.R;

public class SystemActivity extends BaseActivity {
    //二进制、八进制、十进制、十六进制按钮
    public Button[] tabButtons;
    //二进制、八进制、十进制、十六进制fragment
    public Fragment[] tabFragments;
    public int currentTab;
    public ImageView backButton;

    public TextView titleView;
    public RelativeLayout equalLayout;
    public TextView equalText;

    @Override
    public void initView(Bundle savedInstanceState) {
        adaptScreen(findViewById(R.id.iv_screen));
        titleView = findViewById(R.id.tv_title);
        titleView.setText("进制转换");
        backButton = findViewById(R.id.iv_left);
        backButton.setOnClickListener(v -> finish());

        // Index order here must match tabFragments and the indices passed to updateTabs in
        // ButtonClickListener.
        tabButtons = new Button[4];
        //初始化进制按钮
        tabButtons[0] = findViewById(R.id.binaryBut);
        tabButtons[1] = findViewById(R.id.octalBut);
        tabButtons[2] = findViewById(R.id.decimalBut);
        tabButtons[3] = findViewById(R.id.hexadecimalBut);
        equalText = findViewById(R.id.tv_equal);
        equalLayout = findViewById(R.id.rl_equal);

        // Each view gets its own listener instance, but all of them share one switch on the view
        // id.
        tabButtons[0].setOnClickListener(new ButtonClickListener());
        tabButtons[1].setOnClickListener(new ButtonClickListener());
        tabButtons[2].setOnClickListener(new ButtonClickListener());
        tabButtons[3].setOnClickListener(new ButtonClickListener());
        equalLayout.setOnClickListener(new ButtonClickListener());

        //初始化进制fragment
        tabFragments = new Fragment[4];
        // Fragments are taken from the layout by id, not created here. The casts in
        // ButtonClickListener rely on each id holding the matching fragment class.
        tabFragments[0] = getSupportFragmentManager().findFragmentById(R.id.binaryFragment);
        tabFragments[1] = getSupportFragmentManager().findFragmentById(R.id.octalFragment);
        tabFragments[2] = getSupportFragmentManager().findFragmentById(R.id.decimalFragment);
        tabFragments[3] = getSupportFragmentManager().findFragmentById(R.id.hexadecimalFragment);
        // Only the ad icon is added to the equals row; its click handler shows no ad.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            equalText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_btn_ad), null, null, null);
        }

        // The screen always opens on the binary tab.
        updateTabs(0);
    }

    /**
     * Resets all four buttons to black before coloring the chosen one blue. One transaction hides
     * all four fragments, and the later show leaves only the chosen one visible. tab must be 0–3,
     * or the array access throws.
     */
    public final void updateTabs(int tab) {
        currentTab = tab;
        tabButtons[0].setTextColor(Color.BLACK);
        tabButtons[1].setTextColor(Color.BLACK);
        tabButtons[2].setTextColor(Color.BLACK);
        tabButtons[3].setTextColor(Color.BLACK);

        tabButtons[tab].setTextColor(Color.BLUE);
        getSupportFragmentManager()
                .beginTransaction()
                .hide(tabFragments[0])
                .hide(tabFragments[1])
                .hide(tabFragments[2])
                .hide(tabFragments[3])
                .show(tabFragments[tab])
                .commit();
    }

    public class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Octal maps to index 1 even though it is listed last here.
            switch (v.getId()) {
                case R.id.binaryBut:
                    updateTabs(0);
                    break;
                case R.id.decimalBut:
                    updateTabs(2);
                    break;
                case R.id.hexadecimalBut:
                    updateTabs(3);
                    break;
                case R.id.octalBut:
                    updateTabs(1);
                    break;
                // Only the fragment for currentTab converts. Octal is called through convertInput;
                // the others use convert.
                case R.id.rl_equal:
                    if (currentTab == 0) {
                        ((BinaryFragment) tabFragments[0]).convert();
                    }

                    if (currentTab == 1) {
                        ((OctalFragment) tabFragments[1]).convertInput();
                    }
                    if (currentTab == 2) {
                        ((DecimalFragment) tabFragments[2]).convert();
                    }
                    if (currentTab == 3) {
                        ((HexadecimalFragment) tabFragments[3]).convert();
                    }
                    break;
            }

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system;
    }

}
