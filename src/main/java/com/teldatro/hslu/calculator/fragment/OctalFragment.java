/*
 * Converts an octal number typed into the edit field into decimal, binary and hexadecimal text
 * views. convertInput reads and trims the input and rejects empty text with a toast. It then
 * either converts at once or, when the ad library reports ads are on and review mode is off, first
 * plays a rewarded video and converts only if that reports success. Decimal is computed first, and
 * the binary and hex results are both derived from that decimal string. The text watcher
 * registered in setupViews does nothing in any callback.
 */
package com.teldatro.hslu.calculator.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.blankj.utilcode.util.ToastUtils;
import com.jtswlkj.pjbapp.R;

import app.base.common.core.ui.BaseFragment;
import app.shared.core.common.util.RewardCallback;
import calc.app.common.core.util.RadixUtils;
import com.teldatro.hslu.calculator.util.AdUtil;

public class OctalFragment extends BaseFragment {

    @BindView(R.id.octal_customEditTextAsKeyboard)
    public EditText octalEdit;

    @BindView(R.id.octal_hexadecimalView)
    public TextView hexadecimalTV;

    @BindView(R.id.octal_binaryTextView)
    public TextView binaryTV;

    @BindView(R.id.octal_decimalTV)
    public TextView decimalTV;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_octal;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        octalEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void convertInput() {
        // Read once into a local that the ad callback captures, so the callback converts the text
        // as it was when the request began, even if the field changes while the ad plays.
        String edit = octalEdit.getText().toString().trim();
        if (RadixUtils.isEmpty(edit)) {
            ToastUtils.showShort("请输入要转换的进制数");
        } else if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState()) {
            String convertString = RadixUtils.octalToDecimal(edit);
            binaryTV.setText(RadixUtils.decimalToBinary(convertString));
            decimalTV.setText(convertString);
            hexadecimalTV.setText(RadixUtils.decimalToHex(convertString));
        } else {
            // Conversion is unlocked by watching a rewarded ad
            reportEvent("101");
            AdUtil.showRewardVideoAd(requireActivity(), "广告加载中...", false, new RewardCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onResult(boolean success) {
                    if (success) {
                        reportEvent("201");
                        String convertString = RadixUtils.octalToDecimal(edit);
                        binaryTV.setText(RadixUtils.decimalToBinary(convertString));
                        decimalTV.setText(convertString);
                        hexadecimalTV.setText(RadixUtils.decimalToHex(convertString));
                    } else {
                        // When the video is not finished, none of the result views change.
                        ToastUtils.showShort("未看完，不能获得奖励！");
                    }
                }
            });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
