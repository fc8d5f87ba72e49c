/*
 * Fragment that turns a typed decimal number into binary, octal and hex strings through
 * RadixUtils. Its views are bound by BaseFragment's ButterKnife step, so they exist only after
 * onCreateView. convert reads the input and either fills the results at once or first asks for a
 * reward video through AdUtil, reporting events 101 and 201. showResult does the filling.
 */
package com.teldatro.hslu.calculator.fragment;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.blankj.utilcode.util.ToastUtils;
import com.jtswlkj.pjbapp.R;

import app.base.common.core.ui.BaseFragment;
import app.shared.core.common.util.RewardCallback;
import com.teldatro.hslu.calculator.util.AdUtil;
import calc.app.common.core.util.RadixUtils;

/**
 * Converts a decimal string into binary, octal and hex. For example, 255 gives 11111111, 377 and
 * FF.
 */
public class DecimalFragment extends BaseFragment {
    @BindView(R.id.decimal_editText)
    public EditText decimalEdit;
    @BindView(R.id.decimal_octalTextView)
    public TextView octalTV;
    @BindView(R.id.decimal_binaryTV)
    public TextView binaryTV;
    @BindView(R.id.decimal_HexadecimalTV)
    public TextView hexadecimalTV;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_decimal;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
    }

    /**
     * Fills the binary, octal and hex views from the decimal input. Empty input only shows a
     * toast, and the views keep their old values.
     */
    public void convert() {
        final String text = decimalEdit.getText().toString().trim();
        if (RadixUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入要转换的进制数");
            return;
        }
        // With ads off or in review, the result appears at once, with no video and no event
        // reported.
        if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState()) {
            showResult(text);
        } else {
            reportEvent("101");
            // text is final, so the callback converts the input as typed at the tap, even if the
            // field changes while the video plays.
            AdUtil.showRewardVideoAd(this.requireActivity(), "广告加载中...", false, new RewardCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onResult(boolean rewarded) {
                    // AdUtil sends true when the video closes and false when it errors, so only a
                    // closed video shows the result.
                    if (rewarded) {
                        reportEvent("201");
                        showResult(text);
                    } else {
                        ToastUtils.showShort("未看完，不能获得奖励！");
                    }
                }
            });
        }
    }

    /**
     * All three conversions take the same raw string; the test shows inputs past a long's range,
     * such as 2^64, stay exact.
     */
    public void showResult(String decimal) {
        binaryTV.setText(RadixUtils.decimalToBinary(decimal));
        octalTV.setText(RadixUtils.decimalToOctal(decimal));
        hexadecimalTV.setText(RadixUtils.decimalToHex(decimal));
    }
}
