/*
 * Covers the first-launch flow of the splash screen and the application set-up it relies on. The
 * first launch shows a consent dialog that cannot be cancelled. Agreeing stores app_version "1.0"
 * and opens MainActivity about a second later, and once that version is stored later launches skip
 * the dialog. Declining finishes the screen and stores nothing. The helpers advance the main
 * looper by simulated time and pop the next started activity.
 */
package com.teldatro.hslu.calculator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.calculator.MyApplication;
import com.teldatro.hslu.calculator.db.DataRealmMigration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void adsOff() {
        // Clears the static ad flag set by withAdsOnTheSplashAdLeadsToMain so that it does not
        // carry over into other tests.
        BFYMethod.setShowAdState(false);
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static AlertDialog launchAndGetDialog(ActivityController<SplashActivity> splash) {
        splash.setup();
        // Idling for zero time still runs the work already posted, and that is when the dialog
        // appears.
        idleFor(0);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String startedActivity(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void agreeOpensMainAfterSplashAndNextLaunchSkipsDialog() {
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class);
        AlertDialog dialog = launchAndGetDialog(first);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertEquals("1.0", PreferenceUtil.getString("app_version", ""));
        // MainActivity must not have started at 900 ms but must have started by 1100 ms, so the
        // delay lies between the two.
        idleFor(900);
        assertNull(startedActivity(first.get()));
        idleFor(200);
        assertEquals(MainActivity.class.getName(), startedActivity(first.get()));
        assertTrue(first.get().isFinishing());

        // The number of dialogs shown so far lets the test show that the second launch opened
        // none, since app_version is now stored.
        int dialogs = ShadowDialog.getShownDialogs().size();
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(1100);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), startedActivity(second));
    }

    @Test
    public void disagreeClosesAppAndStoresNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        launchAndGetDialog(splash).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Two seconds is well past the delay before MainActivity opens, so finding no started
        // activity shows that declining left no navigation pending.
        idleFor(2000);
        assertTrue(splash.get().isFinishing());
        assertNull(startedActivity(splash.get()));
        assertEquals("", PreferenceUtil.getString("app_version", ""));
    }

    @Test
    public void applicationSetsRealmAndSdkConfigAndSkipsFailedOaid() {
        // Application start-up has already set Realm's default configuration and the SDK's app
        // version code by the time the test runs.
        assertTrue(Realm.getDefaultConfiguration().getMigration() instanceof DataRealmMigration);
        assertEquals(0, Realm.getDefaultConfiguration().getSchemaVersion());
        assertEquals("1", BFYConfig.getAppVersionCode());
        MyApplication app = MyApplication.getInstance();
        // The OAID fetch ends with "error" stored under oaid_ and configReady set. initAds must
        // then log no oaid message.
        app.fetchOaidAndInit();
        idleFor(0);
        assertTrue(app.configReady);
        assertEquals("error", PreferenceUtil.getString("oaid_", ""));
        app.initAds();
        assertTrue(ShadowLog.getLogsForTag("BFYAdMethod").stream().noneMatch(log -> log.msg.startsWith("oaid")));
    }

    @Test
    public void withAdsOnTheSplashAdLeadsToMain() {
        BFYMethod.setShowAdState(true);
        // A stored version skips the consent dialog, so the splash ad is requested straight away
        // and MainActivity follows within 600 ms.
        PreferenceUtil.put("app_version", "1.0");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(600);
        assertTrue(ShadowLog.getLogsForTag("BFYAdMethod").stream().anyMatch(log -> log.msg.equals("splash ad requested")));
        assertEquals(MainActivity.class.getName(), startedActivity(splash));
    }
}
