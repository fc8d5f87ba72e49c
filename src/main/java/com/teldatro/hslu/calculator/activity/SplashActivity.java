/*
 * Runs the launch sequence. Two callbacks, from AppUtil.checkState and the BFYMethod.getTenseCity
 * request, must both arrive before initApp runs, and whichever arrives second starts it. initApp
 * either skips or shows the agreement dialog, may request permissions, and then calls startSplash.
 * startSplash waits up to eight seconds for configuration before showAdSplash shows a splash ad or
 * waits, and goToMain finally opens MainActivity. Fields (the completion flags, initStarted, the
 * timers) and PreferenceUtil keys such as app_version and PhoneState carry state between steps,
 * and PhoneState is always written before showAdSplash reads it.
 */
package com.teldatro.hslu.calculator.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.BFYMethodListener;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.calculator.MyApplication;
import com.teldatro.hslu.calculator.base.BaseActivity;
import com.teldatro.hslu.calculator.util.AdUtil;
import com.teldatro.hslu.calculator.util.AppUtil;
import com.teldatro.hslu.calculator.util.PermissionUtil;
import com.teldatro.hslu.calculator.util.PrivacyCallback;
import com.teldatro.hslu.calculator.util.SplashAdCallback;
import com.bfy.adlibrary.BFYAdMethod;
import com.jtswlkj.pjbapp.R;

import common.helper.core.data.AppInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("NonConstantResourceId")
public class SplashActivity extends BaseActivity {

    /**
     * Assigned by SplashActivity_ViewBinding and set back to null by its unbind; initApp and
     * onRequestPermissionsResult stop early while it is null.
     */
    @BindView(R.id.splash_container)
    public FrameLayout container;
    @BindView(R.id.skip_view)
    public TextView skip_view;
    /**
     * Each flag is set by only one callback. The later callback reads the earlier one's flag, so
     * initApp starts exactly when the second of the two arrives.
     */
    public boolean callbackDone = false, permissionChecked = false;
    public boolean mainStarted = false;
    /**
     * Makes every call to initApp after the first a no-op, so the dialog and ad setup cannot run
     * twice.
     */
    public boolean initStarted = false;
    /**
     * Requested together under request code 1315, but only the READ_PHONE_STATE result decides the
     * stored PhoneState value.
     */
    public final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * Set to null after its first tick, so later ticks skip the ad call.
     */
    public CountDownTimer adWaitTimer;
    /**
     * Set to null once configuration is seen as ready, so later ticks do not show the ad again.
     */
    public CountDownTimer timeoutTimer;

    @Override
    public void initView(Bundle savedInstanceState) {
        //禁用侧滑退出
        setSwipeBackEnable(false);
        // The hasPermissions value is not read; only the fact that the check finished matters
        // here.
        AppUtil.checkState(new AppUtil.OnResultListener() {
            @Override
            public void onResult(boolean hasPermissions) {
                // Both callbacks set and read the two flags under the same lock, so the second
                // always sees the first one's flag.
                synchronized (SplashActivity.this) {
                    // 标记检查完成
                    permissionChecked = true;

                    // 如果网络回调已完成，立即执行
                    if (callbackDone) {
                        // runOnUiThread runs initApp at once when already on the main thread and
                        // otherwise posts it there, because initApp shows a dialog.
                        runOnUiThread(() -> initApp());
                    }
                }
            }
        });

        // 并行请求网络判断
        BFYMethod.getTenseCity("YOUR_APP_ID", "YOUR_APP_SECRET", "yingyongbao", new BFYMethodListener.ITenseCityCallback() {
            @Override
            public void onShowResult(boolean isSuccess, boolean isNetStatus, String levelCode, String cityCode) {
                synchronized (SplashActivity.this) {
                    // 判断检查是否已完成
                    if (permissionChecked) {
                        runOnUiThread(() -> initApp()); // 在主线程中执行
                    } else {
                        // 如果检查未完成，则标记网络回调已完成
                        callbackDone = true;
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * 记录用户新老状态
     */
    public final void recordUserState() {
        // Dates are compared as formatted yyyy-MM-dd strings. A user first seen on day D stays
        // newUser for all of D and is marked false from the next day on.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //记录用户第一次进入的时间
        boolean firstInto = PreferenceUtil.getBoolean("firstInto", true);

        // firstDay is written only once, on the first call after install, because firstInto is
        // stored as false in the same step.
        if (firstInto) {
            PreferenceUtil.put("firstInto", false);
            PreferenceUtil.put("firstDay", sdf.format(new Date()));
        }
        //如果当前日期和第一次进入的日期一致,属于新用户
        if (sdf.format(new Date()).equals(PreferenceUtil.getString("firstDay", ""))) {
            PreferenceUtil.put("newUser", true);
        } else {
            PreferenceUtil.put("newUser", false);
        }
    }

    public final void initApp() {
        // A null container means the views are no longer bound, so no dialog or ad setup is
        // started.
        if (container == null) return;
        // 防止重复初始化
        if (initStarted) return;
        initStarted = true;

        // 判断是否需要申请初始化权限
        MyApplication.getInstance().applyInitPermission = BFYConfig.getOtherParamsForKey("isApplyInitPermission", "").equals("true");
        String appVersion = PreferenceUtil.getString("app_version", "");

        // The dialog is skipped only when the saved version name equals the current one. A first
        // install (empty value) or a changed version name shows it again.
        if (!TextUtils.isEmpty(appVersion) && appVersion.equals(AppInfo.getAppVersionName())) {
            MyApplication.getInstance().initAds();
            startSplash();
            return;
        }

        // onAgree saves the current version so the next launch skips the dialog; onDisagree closes
        // the screen without opening MainActivity.
        PermissionUtil.showAgreementDialog(this, new PrivacyCallback() {
            @Override
            public void onDisagree() {
                finish();
            }

            @Override
            public void onAgree() {
                MyApplication.getInstance().initAds();
                PreferenceUtil.put("app_version", AppInfo.getAppVersionName());
                // Without the permission step, PhoneState is stored as false so showAdSplash
                // reports the phone state as unavailable.
                if (!MyApplication.getInstance().applyInitPermission) {
                    PreferenceUtil.put("PhoneState", false);
                    startSplash();
                } else {
                    requestPhonePermission();
                }
            }
        });

    }

    public final void requestPhonePermission() {
        // When every permission is already granted, no system dialog appears. Otherwise the answer
        // comes back through onRequestPermissionsResult with request code 1315.
        if (!PermissionUtil.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 1315);
        } else {
            PreferenceUtil.put("PhoneState", true);
            startSplash();
        }
    }

    /**
     * Empty body: back presses are ignored while the splash sequence runs.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (container == null) return;
        // An empty permissions array is skipped. Otherwise the splash continues whatever the
        // answer; a denial leaves PhoneState as previously stored.
        if (permissions.length != 0 && requestCode == 1315) {
            boolean isHasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            if (isHasPermission) {
                PreferenceUtil.put("PhoneState", true);
            }
            startSplash();
        }
    }

    /**
     * 启动广告
     */
    public final void startSplash() {
        //记录用户当前的新旧状态
        recordUserState();
        // After this call, startSplash either shows the ad at once or polls
        // MyApplication.configReady.
        MyApplication.getInstance().fetchOaidAndInit();

        if (MyApplication.getInstance().configReady) {
            showAdSplash();    // 配置就绪，展示广告
        } else {
            // Polls every 500 ms for up to 8000 ms, giving at most about sixteen ticks. The first
            // tick that finds the configuration ready shows the ad and cancels the timer.
            timeoutTimer =new CountDownTimer(8000, 500) {  // [8秒时长, 500每隔0.5秒回调一次]
                @Override
                public void onTick(long millisUntilFinished) {
                    //配置就绪后展示广告并停止计时器
                    if (MyApplication.getInstance().configReady) {
                        // The null check together with the reset below keeps showAdSplash from
                        // running on any later tick.
                        if (timeoutTimer != null) {
                            showAdSplash();
                            timeoutTimer.cancel();
                        }
                        timeoutTimer = null;
                    }
                }

                @Override
                public void onFinish() {
                    // On timeout, oaid_ is marked as an error and configReady is forced true, so
                    // the ad step still runs.
                    PreferenceUtil.put("oaid_", "error");
                    MyApplication.getInstance().configReady = true;
                    showAdSplash();
                }
            }.start();
        }
    }

    /**
     * 展示开屏广告
     */
    public final void showAdSplash() {
        //BFYMethod初始化
        BFYMethod.setPhoneState(PreferenceUtil.getBoolean("PhoneState", false));
        BFYMethod.report(this, "");
        //广告SDK初始化
        BFYAdMethod.initAd(this, getResources().getString(R.string.app_name) + "_android", false, BFYConfig.getOtherParamsForKey("adJson", ""), false);
        if (AppUtil.isShowAd()) {
            // With a 501 ms span and a 500 ms interval, the SDK readiness check gets only one or
            // two ticks. If a tick finds the SDK ready, the ad is shown and cancel stops onFinish,
            // and skipNextPager later opens MainActivity. Otherwise onFinish opens MainActivity
            // with no ad.
            adWaitTimer = new CountDownTimer(501, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //如果头条包未初始化，BFYAdMethod.isNotInitAd()为true
                    if (BFYAdMethod.isNotInitAd() || !BFYAdMethod.isTTInit()) {
                        return;
                    }
                    //展示开屏广告并停止计时器
                    if (adWaitTimer != null) {
                        // The tense flag is read from either the local mode or the city result
                        // before the ad call is posted.
                        final boolean tense = AppUtil.isTenseMode() || BFYConfig.getTenseCity();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AdUtil.showSplashAd(SplashActivity.this, container, tense, new SplashAdCallback() {
                                    @Override
                                    public void skipNextPager() {
                                        goToMain();
                                    }
                                });
                            }
                        });
                        adWaitTimer.cancel();
                    }
                    adWaitTimer = null;
                }

                @Override
                public void onFinish() {
                    goToMain();
                }
            }.start();
        } else {
            // Without ads, MainActivity opens after one second via a Handler on the current
            // thread's looper.
            new Handler().postDelayed(this::goToMain, 1000);
        }
    }

    public final void goToMain() {
        // finish after startActivity takes the splash off the back stack, so Back from
        // MainActivity does not return here.
        mainStarted = true;
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

}
