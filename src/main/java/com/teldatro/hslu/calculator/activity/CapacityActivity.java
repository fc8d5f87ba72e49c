/*
 * Data-size converter screen with six EditTexts, from bits to terabytes. Each field's TextWatcher
 * records that field as the source in selectedUnit. The equals button checks that the source field
 * holds a number and then either converts at once or, when ads are on and the app is not in
 * review, converts only after a fully watched reward video. convert reads the source field, fills
 * the other five using 8 bits per byte and 1024 between each larger unit, and resets selectedUnit
 * to 0.
 */
package com.teldatro.hslu.calculator.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.blankj.utilcode.util.ToastUtils;
import com.jtswlkj.pjbapp.R;

import app.shared.core.common.util.RewardCallback;
import com.teldatro.hslu.calculator.base.BaseActivity;
import com.teldatro.hslu.calculator.util.AdUtil;

import common.app.core.lib.util.CommonUtil;

public class CapacityActivity extends BaseActivity {

    @BindView(R.id.tv_bit)
    public EditText tvBit;
    @BindView(R.id.tv_byte)
    public EditText tvByte;
    @BindView(R.id.tv_kilobyte)
    public EditText tvKilobyte;
    @BindView(R.id.tv_megabyte)
    public EditText tvMegabyte;
    @BindView(R.id.tv_gigabyte)
    public EditText tvGigabyte;
    @BindView(R.id.tv_terabyte)
    public EditText tvTerabyte;
    @BindView(R.id.tv_equal)
    public TextView tvEqual;
    @BindView(R.id.rl_equal)
    public RelativeLayout rlEqual;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Besides user typing, the setText calls in convert also fire the watchers and overwrite this
     * value, which is why convert resets it as its last step.
     */
    public int selectedUnit = 0;

    /**
     * 0-没有选中  1-比特位bit   2:字节Byte   3:千字节KB    4:兆字节MB   5:吉字节GB  6:太字节TB
     */

    @Override
    public void initView(Bundle savedInstanceState) {
        adaptScreen(findViewById(R.id.iv_screen));
        tvTitle.setText("容量换算");
        // Same condition as the ad gate in onClick: the ad icon is shown only when a press of the
        // button will play a reward video.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            tvEqual.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_btn_ad), null, null, null);
        }

        // afterTextChanged fires for any change, including deletions and programmatic setText, so
        // the most recently changed field is always the one taken as the source.
        tvBit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectedUnit = 1;
            }
        });
        tvByte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectedUnit = 2;
            }
        });
        tvKilobyte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectedUnit = 3;
            }
        });
        tvMegabyte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectedUnit = 4;

            }
        });
        tvGigabyte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectedUnit = 5;

            }
        });
        tvTerabyte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectedUnit = 6;

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capacity;
    }

    @OnClick({R.id.iv_left, R.id.rl_equal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Views are bound through CapacityActivity_ViewBinding, which sends both iv_left and
            // rl_equal clicks to this one method.
            case R.id.rl_equal:
                // The selected field must hold a number before any ad, so no ad is shown for an
                // empty field. A selectedUnit of 0 (nothing typed since the screen opened or the
                // last conversion) stops here too, as convert would do nothing.
                if (selectedUnit == 1) {
                    //比特位
                    if (!CommonUtil.isNumber(tvBit.getText().toString())) {
                        ToastUtils.showShort("请输入要换算的数值");
                        return;
                    }
                } else if (selectedUnit == 2) {
                    //字节Byte
                    if (!CommonUtil.isNumber(tvByte.getText().toString())) {
                        ToastUtils.showShort("请输入要换算的数值");
                        return;
                    }
                } else if (selectedUnit == 3) {
                    //千字节KB
                    if (!CommonUtil.isNumber(tvKilobyte.getText().toString())) {
                        ToastUtils.showShort("请输入要换算的数值");
                        return;
                    }
                } else if (selectedUnit == 4) {
                    //兆字节MB
                    if (!CommonUtil.isNumber(tvMegabyte.getText().toString())) {
                        ToastUtils.showShort("请输入要换算的数值");
                        return;
                    }
                } else if (selectedUnit == 5) {
                    //吉字节GB
                    if (!CommonUtil.isNumber(tvGigabyte.getText().toString())) {
                        ToastUtils.showShort("请输入要换算的数值");
                        return;
                    }
                } else if (selectedUnit == 6) {
                    //太字节TB 6
                    if (!CommonUtil.isNumber(tvTerabyte.getText().toString())) {
                        ToastUtils.showShort("请输入要换算的数值");
                        return;
                    }
                } else {
                    return;
                }
                // With ads off or in review state, convert runs directly. Otherwise it runs later,
                // inside the ad callback, and reads selectedUnit only then, so editing another
                // field before the video ends changes which field is converted.
                if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState()) convert();
                else {
                    //观看广告
                    reportEvent("101");
                    AdUtil.showRewardVideoAd(this, "广告加载中...", false, new RewardCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onResult(boolean isEnd) {
                            // On an incomplete watch nothing converts and selectedUnit is kept, so
                            // the next press checks the same field and offers the video again.
                            if (isEnd) {
                                reportEvent("201");
                                convert();
                            } else
                                ToastUtils.showShort("未看完，不能获得奖励！");
                        }
                    });
                }
                break;
        }
    }

    /**
     * Repeats the number check from onClick because it can run after the ad callback, when the
     * field may have been edited. A selectedUnit of 0 or anything above 6 matches no branch and
     * only resets the value to 0. Values are written as double + "", so Double.toString rules
     * apply: magnitudes under 10^-3 or from 10^7 up use E-notation.
     */
    public final void convert() {
        if (selectedUnit == 1) {
            //比特位
            String s = tvBit.getText().toString();

            // An early return here also skips the reset at the end, so selectedUnit keeps pointing
            // at this field.
            if (!CommonUtil.isNumber(s)) {
                ToastUtils.showShort("请输入要换算的数值");
                return;
            } else {
                // Smaller units go down by 8, then by 1024 at each step. For example, 16 bits
                // gives 2.0 bytes, 0.001953125 KB and 1.9073486328125E-6 MB.
                double bit = Double.parseDouble(s);
                double byteValue = bit / 8;
                // Each setText fires that field's watcher, so after this branch selectedUnit ends
                // up 6 from tvTerabyte until the reset below.
                tvByte.setText(byteValue + "");
                double kbValue = byteValue / 1024;
                tvKilobyte.setText(kbValue + "");
                double mbValue = kbValue / 1024;
                tvMegabyte.setText(mbValue + "");
                double gbValue = mbValue / 1024;
                tvGigabyte.setText(gbValue + "");
                double tbValue = gbValue / 1024;
                tvTerabyte.setText(tbValue + "");
            }

        } else if (selectedUnit == 2) {
            //字节Byte
            String s = tvByte.getText().toString();

            if (!CommonUtil.isNumber(s)) {
                ToastUtils.showShort("请输入要换算的数值");
                return;
            } else {
                // Bits are bytes times 8, and the larger units divide by 1024 in a chain; the
                // source field tvByte itself is not rewritten, so it keeps the text as typed.
                double byteValue = Double.parseDouble(s);
                double bit = byteValue * 8;
                tvBit.setText(bit + "");
                double kbValue = byteValue / 1024;
                tvKilobyte.setText(kbValue + "");
                double mbValue = kbValue / 1024;
                tvMegabyte.setText(mbValue + "");
                double gbValue = mbValue / 1024;
                tvGigabyte.setText(gbValue + "");
                double tbValue = gbValue / 1024;
                tvTerabyte.setText(tbValue + "");
            }
        } else if (selectedUnit == 3) {
            //千字节KB
            String s = tvKilobyte.getText().toString();

            if (!CommonUtil.isNumber(s)) {
                ToastUtils.showShort("请输入要换算的数值");
                return;
            } else {
                // Bytes are KB times 1024 and bits are bytes times 8, while MB is taken from
                // kbValue directly. For example, 2 KB gives 2048.0 bytes, 16384.0 bits and
                // 0.001953125 MB.
                double kbValue = Double.parseDouble(s);
                double byteValue = kbValue * 1024;
                double bit = byteValue * 8;
                tvBit.setText(bit + "");
                tvByte.setText(byteValue + "");
                double mbValue = kbValue / 1024;
                tvMegabyte.setText(mbValue + "");
                double gbValue = mbValue / 1024;
                tvGigabyte.setText(gbValue + "");
                double tbValue = gbValue / 1024;
                tvTerabyte.setText(tbValue + "");

            }
        } else if (selectedUnit == 4) {
            //兆字节MB
            String s = tvMegabyte.getText().toString();

            if (!CommonUtil.isNumber(s)) {
                ToastUtils.showShort("请输入要换算的数值");
                return;
            } else {
                // For example, 1 MB gives 1024.0 KB, 1048576.0 bytes and 8388608.0 bits going
                // down, and 9.765625E-4 GB going up.
                double mbValue = Double.parseDouble(s);
                double kbValue = mbValue * 1024;
                double byteValue = kbValue * 1024;
                double bit = byteValue * 8;
                tvBit.setText(bit + "");
                tvByte.setText(byteValue + "");
                tvKilobyte.setText(kbValue + "");
                double gbValue = mbValue / 1024;
                tvGigabyte.setText(gbValue + "");
                double tbValue = gbValue / 1024;
                tvTerabyte.setText(tbValue + "");

            }
        } else if (selectedUnit == 5) {
            //吉字节GB
            String s = tvGigabyte.getText().toString();

            if (!CommonUtil.isNumber(s)) {
                ToastUtils.showShort("请输入要换算的数值");
                return;
            } else {
                // For example, 1 GB gives 1.073741824E9 bytes and 8.589934592E9 bits, both printed
                // in E-notation because they are at least 10^7, while KB shows 1048576.0.
                double gbValue = Double.parseDouble(s);
                double mbValue = gbValue * 1024;
                double kbValue = mbValue * 1024;
                double byteValue = kbValue * 1024;
                double bit = byteValue * 8;
                tvBit.setText(bit + "");
                tvByte.setText(byteValue + "");
                tvKilobyte.setText(kbValue + "");
                tvMegabyte.setText(mbValue + "");
                double tbValue = gbValue / 1024;
                tvTerabyte.setText(tbValue + "");

            }
        } else if (selectedUnit == 6) {
            //太字节TB
            String s = tvTerabyte.getText().toString();

            if (!CommonUtil.isNumber(s)) {
                ToastUtils.showShort("请输入要换算的数值");
                return;
            } else {
                // Only multiplications here, since terabyte is the largest unit; tvTerabyte is the
                // source, so it is never written and the last watcher to fire is tvGigabyte's.
                double tbValue = Double.parseDouble(s);
                double gbValue = tbValue * 1024;
                double mbValue = gbValue * 1024;
                double kbValue = mbValue * 1024;
                double byteValue = kbValue * 1024;
                double bit = byteValue * 8;
                tvBit.setText(bit + "");
                tvByte.setText(byteValue + "");
                tvKilobyte.setText(kbValue + "");
                tvMegabyte.setText(mbValue + "");
                tvGigabyte.setText(gbValue + "");
            }
        }
        // Clears the source codes that the setText calls above left behind, so a press right after
        // a conversion stops at the unit check in onClick instead of converting again from a
        // generated field.
        selectedUnit = 0;

    }
}
