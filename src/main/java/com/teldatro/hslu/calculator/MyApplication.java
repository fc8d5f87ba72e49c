/*
 * Sets up process-wide state at startup. It keeps the application in a static field, hands it to
 * BFYConfig, sets Realm's default configuration and registers the app config without an OAID.
 * fetchOaidAndInit later registers the config again, this time with an OAID read from preferences
 * or fetched through OaidHelper, and raises configReady once that is done. initAds reads the same
 * cached OAID and the remote "reportUserData" parameter to start the ad library. The "oaid_"
 * preference is the state shared between these steps: empty means not yet fetched, and "error"
 * means the fetch failed.
 */
package com.teldatro.hslu.calculator;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.calculator.db.DataRealmMigration;
import com.bfy.adlibrary.BFYAdMethod;

import common.app.core.lib.util.CommonUtil;
import common.app.core.lib.util.OaidHelper;
import common.helper.core.data.AppInfo;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Application subclass that keeps itself in a static field, so getInstance returns null until
 * onCreate has run.
 */
public class MyApplication extends Application {
    public static MyApplication instance;

    public static boolean hasNewVersion;

    /**
     * Set only by the OaidHelper callbacks in fetchOaidAndInit, either to the fetched value or to
     * "error"; initAds reads the preference, not this field.
     */
    public String oaid = "";

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * True once fetchOaidAndInit has registered the config with an OAID; initConfig from onCreate
     * never sets it. On the fetch path it flips inside a main-thread post, so it is still false
     * when fetchOaidAndInit returns.
     */
    public boolean configReady = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before initConfig runs, because initConfig passes the static instance rather
        // than this.
        instance = this;
        BFYConfig.setApp(this);
        // Realm.init must run before the builder is used, and the default configuration set below
        // applies to later default-instance lookups.
        Realm.init(this);

        // Schema version 0 with DataRealmMigration attached; Realm runs the migration when it
        // opens a file whose stored version is older than this number.
        RealmConfiguration userConfig = new RealmConfiguration.Builder()
                .schemaVersion(0)
                .migration(new DataRealmMigration())
                .build();
        Realm.setDefaultConfiguration(userConfig);

        initConfig();
    }
    public void initConfig() {
        BFYConfig.init(AppInfo.getAppName(),
                AppInfo.getAppPackageName(),
                "YOUR_PRODUCT_ID",
                "YOUR_APP_SECRET",
                AppInfo.getAppVersionName(),
                String.valueOf(AppInfo.getAppVersionCode()),
                "yingyongbao", instance);
    }

    public boolean applyInitPermission = false;

    public void initAds() {
        // Both the empty value (never fetched) and the "error" marker left by a failed fetch skip
        // setOAID, so the ad library is only given a fetched OAID.
        String oaid = PreferenceUtil.getString("oaid_", "");
        if (!TextUtils.isEmpty(oaid)) {
            if (!oaid.equals("error")) {
                BFYAdMethod.setOAID(oaid);
            }
        }
        // Android ID requests are on only when the remote parameter is exactly the string "true";
        // a missing key gives the default "" and so false.
        BFYAdMethod.setIsRequestAndroidId(BFYConfig.getOtherParamsForKey("reportUserData", "").equals("true"));
        BFYAdMethod.initAd(instance, AppInfo.getAppName() + "_android", true, CommonUtil.getAdConfig(), true);
    }

    public void fetchOaidAndInit() {
        String oaid = PreferenceUtil.getString("oaid_", "");
        // Each callback stores a value under "oaid_", even "error" on failure, so any later call
        // takes the else branch and never asks the helper again.
        if (oaid.equals("")) {
            OaidHelper oaidHelper = new OaidHelper(new OaidHelper.Callback() {
                @Override
                public void onSuccess(@NonNull String oaid) {
                    PreferenceUtil.put("oaid_", oaid);
                    MyApplication.this.oaid = oaid;

                    // Posted to the main looper so that init and the configReady write run on the
                    // main thread, whatever thread the helper calls back on.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        BFYConfig.init(AppInfo.getAppName(), AppInfo.getAppPackageName(), "YOUR_PRODUCT_ID", "YOUR_APP_SECRET", AppInfo.getAppVersionName(), String.valueOf(AppInfo.getAppVersionCode()), "yingyongbao", MyApplication.this.oaid, MyApplication.getInstance());
                        configReady = true;
                    });
                }

                @Override
                public void onFailure(@NonNull String errMsg) {
                    MyApplication.this.oaid = "error";
                    PreferenceUtil.put("oaid_", MyApplication.this.oaid);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        BFYConfig.init(AppInfo.getAppName(), AppInfo.getAppPackageName(), "YOUR_PRODUCT_ID", "YOUR_APP_SECRET", AppInfo.getAppVersionName(), String.valueOf(AppInfo.getAppVersionCode()), "yingyongbao", MyApplication.this.oaid, MyApplication.getInstance());
                        configReady = true;
                    });
                }
            });
            oaidHelper.requestOaid(this);
        } else {
            // Runs synchronously on the caller's thread and passes the stored value unchanged,
            // including "error", unlike initAds, which filters that marker out.
            BFYConfig.init(AppInfo.getAppName(), AppInfo.getAppPackageName(), "YOUR_PRODUCT_ID", "YOUR_APP_SECRET", AppInfo.getAppVersionName(), String.valueOf(AppInfo.getAppVersionCode()), "yingyongbao", PreferenceUtil.getString("oaid_", ""), MyApplication.getInstance());
            configReady = true;
        }
    }
}
