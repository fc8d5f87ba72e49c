/*
 * Converts temperatures between Celsius and Fahrenheit. Each button validates the input field
 * first. When the ad state is on and review state is off, the conversion waits for a rewarded
 * video to complete; otherwise it runs at once. convert parses the field, writes a tip line with
 * the unit names and puts the float result in the result view.
 */
package com.teldatro.hslu.calculator.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.teldatro.hslu.calculator.base.BaseActivity;
import com.teldatro.hslu.calculator.util.AdUtil;
import app.shared.core.common.util.RewardCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.jtswlkj.pjbapp.R;

import common.app.core.lib.util.CommonUtil;

@SuppressLint("NonConstantResourceId")
public class TemperatureActivity extends BaseActivity implements View.OnClickListener {

    public Button celsiusToFahrenButton, fahrenToCelsiusButton;
    public EditText inputView;
    public TextView tipView;
    public TextView resultView, titleView;
    public ImageView backButton;

    @Override
    public void initView(Bundle savedInstanceState) {
        adaptScreen(findViewById(R.id.iv_screen));
        titleView = findViewById(R.id.tv_title);
        titleView.setText("温度转换");
        backButton = findViewById(R.id.iv_left);
        backButton.setOnClickListener(v -> finish());

        tipView = findViewById(R.id.tv_tem_title);
        resultView = findViewById(R.id.tv_result);
        inputView = findViewById(R.id.et_input);
        celsiusToFahrenButton = findViewById(R.id.celsius_to_fahren);
        fahrenToCelsiusButton = findViewById(R.id.fahren_to_celsius);
        celsiusToFahrenButton.setOnClickListener(this);
        fahrenToCelsiusButton.setOnClickListener(this);
        // The ad icon marks both buttons only when a rewarded video will actually be required on
        // click.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            celsiusToFahrenButton.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_btn_ad), null, null, null);
            fahrenToCelsiusButton.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_btn_ad), null, null, null);
        }
    }

    /**
     * For example, 100 gives 100 × 1.8 + 32 = 212.0 and 0 gives 32.0.
     */
    public final float celsiusToFahrenheit(float celsius) {
        return celsius * 1.8F + 32.0F;
    }

    /**
     * For example, 32 gives (32 − 32) / 1.8 = 0.0. This is the algebraic inverse of
     * celsiusToFahrenheit, though float rounding can make a round trip differ slightly.
     */
    public final float fahrenheitToCelsius(float fahrenheit) {
        return (fahrenheit - 32.0F) / 1.8F;
    }

    /**
     * toCelsius true means the input is Fahrenheit and the result is Celsius, as sent by the
     * fahren_to_celsius button. validateInput rejects a field that holds no number.
     */
    public final void convert(boolean toCelsius) {
        // The check runs again here, so if the field changed while an ad played, a toast appears
        // and nothing is converted.
        if (validateInput()) {
            float input = Float.parseFloat(inputView.getText().toString());
            float output;
            if (toCelsius) {
                // The input is shown through Float's string form, so an entry of 5 appears as 5.0
                // between the two unit strings.
                String tip = getResources().getString(R.string.fahren) + input + getResources().getString(R.string.celsius);
                tipView.setText(tip);
                output = fahrenheitToCelsius(input);
                resultView.setText(String.valueOf(output));
            } else {
                String tip = getResources().getString(R.string.celsius) + input + getResources().getString(R.string.fahren);
                tipView.setText(tip);

                output = celsiusToFahrenheit(input);
                resultView.setText(String.valueOf(output));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temperature;
    }

    /**
     * Shows a toast and returns false when the field is empty or holds no number.
     */
    public final boolean validateInput() {
        // Whether a value counts as a number is decided by CommonUtil.isNumber. The toast shown
        // here is the only feedback for bad input.
        if (!CommonUtil.isNumber(inputView.getText().toString())) {
            Toast.makeText(this, getResources().getString(R.string.msg_error_input), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.celsius_to_fahren:
                // Validation comes before the ad, so invalid input never starts a video.
                if (!validateInput()) return;
                // Without the ad state, or during review, the conversion happens at once.
                if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState()) {
                    convert(false);
                    return;
                }
                // Event 101 is reported before the video and 201 after a completed view. Only this
                // button reports events.
                reportEvent("101");
                AdUtil.showRewardVideoAd(this, "广告加载中...", false, new RewardCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onResult(boolean isComplete) {
                        // Only a completed video leads to a result; otherwise a toast explains it
                        // and the views stay unchanged.
                        if (isComplete) {
                            reportEvent("201");
                            convert(false);
                        } else {
                            ToastUtils.showShort("未看完，不能获得奖励！");
                        }
                    }
                });
                break;
            case R.id.fahren_to_celsius:
                if (!validateInput()) return;

                // Same gate as the Celsius button, without event reporting.
                if(!BFYMethod.isShowAdState()|| BFYMethod.isReviewState()){
                    convert(true);
                    return;
                }

                AdUtil.showRewardVideoAd(this, "广告加载中...", false, new RewardCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onResult(boolean isComplete) {
                        // A completed video converts Fahrenheit to Celsius; an incomplete one only
                        // shows the toast.
                        if (isComplete) {
                            convert(true);
                        } else {
                            ToastUtils.showShort("未看完，不能获得奖励！");
                        }
                    }
                });
                break;
        }

    }
}
