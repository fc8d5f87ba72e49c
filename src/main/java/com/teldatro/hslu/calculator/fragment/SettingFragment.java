/*
 * Drives the settings screen: shows the app name and a version line, routes taps on five rows to
 * an update check, the contact and attention screens, or the terms and privacy pages, and on each
 * resume toggles two badge images. The version line is revealed by a hidden gesture of five quick
 * taps on the about row, counted by countTap using tapCount and lastTapTime. Opening the privacy
 * page stores the current remote privacy value, which hides the red badge on the next resume
 * because onResume compares the stored value with the remote one.
 */
package com.teldatro.hslu.calculator.fragment;

import static com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType.ShowUpdateTypeNone;
import static com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypePrivacy;
import static com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypeUserAgreement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.teldatro.hslu.calculator.MyApplication;
import com.teldatro.hslu.calculator.activity.AttentionActivity;
import com.teldatro.hslu.calculator.activity.ContactUsActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.jtswlkj.pjbapp.R;

import app.base.common.core.AppConfig;
import app.base.common.core.ui.BaseFragment;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.calculator.base.BaseActivity;
import common.helper.core.data.AppInfo;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {

    /**
     * Taps in the current quick run; reset to 1 when a gap is too long and to 0 after a run of
     * five.
     */
    public int tapCount = 0;

    public long lastTapTime;

    @BindView(R.id.text_view_app_name)
    public TextView text_view_app_name;

    @BindView(R.id.iv_red)
    public ImageView iv_red;

    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;

    @BindView(R.id.ll_about)
    public LinearLayout ll_about;

    @BindView(R.id.tvVersionCode)
    public TextView tvVersionCode;
    public Activity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    // Returns true once five taps have come in less than 400 ms apart each
    public final boolean countTap() {
        long now = System.currentTimeMillis();
        // Math.abs also counts a clock moved backward by under 400 ms as a quick tap. Example:
        // taps at 0, 300, 600, 900 and 1200 ms give counts 1 to 5 and return true on the fifth,
        // while a 500 ms gap restarts the count at 1.
        if (Math.abs(now - lastTapTime) < 400) {
            tapCount++;
        } else {
            tapCount = 1;
        }
        lastTapTime = now;
        if (tapCount >= 5) {
            tapCount = 0;
            return true;
        }
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupViews(Bundle savedInstanceState) {
        activity = getActivity();
        ll_about.setOnClickListener(view -> {
            if (countTap()) {
                tvVersionCode.setVisibility(View.VISIBLE);
            }
        });
        tvVersionCode.setText("Version "+BFYConfig.getAppVersion() + "/" + BFYMethod.getRelyVersion(AppConfig.RELY_VERSION_KEY));
        text_view_app_name.setText(AppInfo.getAppName());
    }

    @OnClick({R.id.push_update, R.id.push_contact, R.id.push_termsofuse, R.id.push_privacy, R.id.push_attention})
    public void onClick(View view) {
        // Drops taps that isFastClick flags as too quick, on top of the debouncing listener the
        // binding attaches to each row.
        if (BaseFragment.isFastClick()) return;
        Intent intent;
        switch (view.getId()) {
            case R.id.push_update:
                BFYMethod.getUpdateType(false, true, type -> {
                    if (type == ShowUpdateTypeNone) {
                        ToastUtils.showShort(getResources().getString(R.string.latest_version));
                    } else {
                        BFYMethod.updateApk(requireContext());
                    }
                });
                break;
            case R.id.push_contact:
                intent = new Intent(activity, ContactUsActivity.class);
                startActivity(intent);
                break;
            case R.id.push_termsofuse:
                // Casts the host activity to BaseActivity, so this fragment must be hosted by one
                // or the cast throws ClassCastException.
                BFYMethod.openUrl((BaseActivity) activity, UrlTypeUserAgreement);
                break;
            case R.id.push_privacy:
                PreferenceUtil.put("PrivacyPolicy", BFYConfig.getOtherParamsForKey("PrivacyPolicy", ""));
                BFYMethod.openUrl((BaseActivity) activity, UrlTypePrivacy);
                break;
            case R.id.push_attention:
                intent = new Intent(activity, AttentionActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The red badge shows while the stored and remote privacy values differ; both default to
        // empty when unset, so they match when neither is set.
        iv_red.setVisibility(PreferenceUtil.getString("PrivacyPolicy", "").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "")) ? View.INVISIBLE : View.VISIBLE);
        iv_new_update.setVisibility(MyApplication.hasNewVersion?View.VISIBLE:View.INVISIBLE);
    }
}
