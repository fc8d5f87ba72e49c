/*
 * Hosts two tabs, a home fragment and a settings fragment, inside fl_main, with views bound by
 * ButterKnife. initView starts crash reporting and sets MyApplication.hasNewVersion from an
 * integer comparison of version codes. It then attaches the first fragment, may show a full-screen
 * video ad, and shows the update badge when a newer version exists. Tab clicks hide the fragment
 * named by currentIndex and show or add the target. onResume toggles the privacy dot unless the
 * update badge owns that slot. Back exits only on a second press within one second.
 */
package com.teldatro.hslu.calculator.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.teldatro.hslu.calculator.MyApplication;
import com.teldatro.hslu.calculator.fragment.HomeFragment;
import com.teldatro.hslu.calculator.fragment.SettingFragment;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.jtswlkj.pjbapp.R;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.calculator.base.BaseActivity;
import common.app.core.lib.util.CommonUtil;
import common.sdk.core.crash.CrashReporter;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {
    @BindView(R.id.fl_main)
    public FrameLayout frameLayout;
    @BindView(R.id.rbt_home)
    public RadioButton rbt_home;
    @BindView(R.id.rbt_setting)
    public RadioButton rbt_setting;
    @BindView(R.id.v_tag)
    public View v_tag;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;

    public FragmentManager fragmentManager;
    public ArrayList<Fragment> fragments;
    public HomeFragment homeFragment;

    public int currentIndex = 0;
    public long lastBackTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        CrashReporter.init(this.getApplicationContext(), "YOUR_APP_ID", false);
        // Both version strings must parse as integers, or Integer.parseInt throws
        // NumberFormatException. For example, update "12" against current "11" gives true.
        MyApplication.hasNewVersion = Integer.parseInt(BFYConfig.getUpdateVersion())
                > Integer.parseInt(BFYConfig.getAppVersionCode());
        initFragments();
        showFullScreenAd();
        if (MyApplication.hasNewVersion) {
            showUpdateHint();
        }
    }

    /**
     * 设置tab栏的选中状态
     *
     * @param homeChecked    首页是否选中
     * @param settingChecked 设置页是否选中
     */
    public final void setTabChecked(boolean homeChecked, boolean settingChecked) {
        rbt_home.setChecked(homeChecked);
        rbt_setting.setChecked(settingChecked);
    }

    /**
     * currentIndex must name the fragment now on screen, because that is the one hidden.
     * commitAllowingStateLoss avoids an exception when the switch happens after state is saved, at
     * the cost of that change possibly not being restored.
     */
    public final void switchFragment(int position) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment targetFragment = fragments.get(position);
        if (targetFragment.isAdded()) {
            ft.hide(fragments.get(currentIndex)).show(targetFragment);
        } else {
            ft.hide(fragments.get(currentIndex)).add(R.id.fl_main, targetFragment);
        }
        ft.commitAllowingStateLoss();
        currentIndex = position;
    }

    /**
     * 如果要其他的布局对应不同的fragment、请在aty中重写本方法
     */
    public ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The home instance is reused if already set, while each call builds a new
        // SettingFragment.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        fragments.add(homeFragment);
        fragments.add(new SettingFragment());
        return fragments;
    }

    public final void initFragments() {
        fragments = createFragments();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // currentIndex is 0 at this point, so the home fragment is attached, and the tab state set
        // next matches it.
        ft.replace(R.id.fl_main, fragments.get(currentIndex));
        ft.commit();
        setTabChecked(true, false);
    }

    public final void showFullScreenAd() {
        // The callbacks are empty, so closing the ad, an error or a reward leaves the screen
        // unchanged.
        if (!CommonUtil.shouldSkipFullScreenAd()) {
            BFYAdMethod.showFullScreenVideoAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
                @Override
                public void OnClose() {
                }

                @Override
                public void error(boolean zj, String adConfig, int code) {
                }

                @Override
                public void onRewardSuccessShow() {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // lastBackTime starts at 0, so the first press always shows the toast. For example,
        // presses at 5000 ms and 5800 ms exit because the gap of 800 is under 1000, while a press
        // at 6200 ms instead shows the toast and restarts the window.
        if (System.currentTimeMillis() - lastBackTime < 1000) {
            super.onBackPressed();
        } else {
            lastBackTime = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When an update exists, v_tag stays INVISIBLE as set by showUpdateHint. Otherwise the dot
        // shows while the stored policy text differs from the configured one, and both missing
        // values default to "" and count as equal.
        if (!MyApplication.hasNewVersion) {
            String cachePrivacy = PreferenceUtil.getString("PrivacyPolicy", "");
            String privacyContent = BFYConfig.getOtherParamsForKey("PrivacyPolicy", "");
            v_tag.setVisibility(cachePrivacy.equals(privacyContent) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_home, R.id.rl_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_home:
                switchFragment(0);
                setTabChecked(true, false);
                currentIndex = 0;
                break;
            case R.id.rl_setting:
                switchFragment(1);
                setTabChecked(false, true);
                currentIndex = 1;
                break;
        }
    }

    public final void showUpdateHint() {
        // The update icon replaces the privacy dot, so the two markers are not shown together.
        v_tag.setVisibility(View.INVISIBLE);
        iv_new_update.setVisibility(View.VISIBLE);
    }
}
