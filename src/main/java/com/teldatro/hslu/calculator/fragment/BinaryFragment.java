/*
 * Binary-input tab of the radix converter. convert reads the typed binary text, turns it into a
 * decimal string through RadixUtils, and derives the octal and hexadecimal results from that same
 * decimal string. All three result views therefore come from one intermediate value. Two library
 * flags, the ad state and the review state, decide whether the results appear at once or only
 * after a rewarded video reports a finished view. The text watcher added in setupViews does
 * nothing on any edit, so results change only when convert is called.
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
import com.teldatro.hslu.calculator.util.AdUtil;
import calc.app.common.core.util.RadixUtils;

public class BinaryFragment extends BaseFragment {
    @BindView(R.id.binary_customEditTextAsKeyboard)
    public EditText binaryEdit;
    @BindView(R.id.binary_octalTextView)
    public TextView octalTV;
    @BindView(R.id.binary_DecimalTV)
    public TextView decimalTV;
    @BindView(R.id.binary_HexadecimalTV)
    public TextView hexadecimalTV;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_binary;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        binaryEdit.addTextChangedListener(new TextWatcher() {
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Public, with no caller in this class. The trimmed input is captured once as a final local,
     * so the ad callback converts the text as it was at call time, not edits made while the ad
     * plays. Empty input, as judged by RadixUtils.isEmpty, shows a toast asking for a number and
     * returns without touching the result views.
     */
    public void convert() {
        final String text = binaryEdit.getText().toString().trim();
        if (RadixUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入要转换的进制数");
            return;
        }
        // The direct path runs when ads are off or the review state is on; otherwise the same
        // conversion waits for the rewarded video below.
        if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState()) {
            // Decimal is the pivot: for input 1010, a standard conversion gives decimal 10, then
            // octal 12 and hex A.
            String decimal = RadixUtils.binaryToDecimal(text);
            octalTV.setText(RadixUtils.decimalToOctal(decimal));
            decimalTV.setText(decimal);
            hexadecimalTV.setText(RadixUtils.decimalToHex(decimal));
        }else {
            // Event 101 is reported for every attempt that goes to the ad, before it is known
            // whether the ad completes.
            reportEvent("101");
            // the result is only shown after the reward ad has been watched
            AdUtil.showRewardVideoAd(this.requireActivity(), "广告加载中...", false, new RewardCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onResult(boolean loaded) {
                    // If loaded is true, event 201 is reported and the direct path's conversion
                    // runs here. If it is false, a toast says the reward was not earned and the
                    // result views keep their previous text.
                    if (loaded) {
                        reportEvent("201");
                        String decimal = RadixUtils.binaryToDecimal(text);
                        octalTV.setText(RadixUtils.decimalToOctal(decimal));
                        decimalTV.setText(decimal);
                        hexadecimalTV.setText(RadixUtils.decimalToHex(decimal));
                    }else {
                        ToastUtils.showShort("未看完，不能获得奖励！");
                    }
                }
            });
        }
    }
}
