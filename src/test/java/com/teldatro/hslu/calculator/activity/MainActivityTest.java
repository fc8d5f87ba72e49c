/*
 * Exercises the main screen and the screens reached from it: switching between the home and
 * setting tabs, exiting with two back presses, the home grid of calculator tiles with and without
 * ads, the settings rows, the reward callbacks, and the left-edge swipe that closes a screen. The
 * static helpers are shared by the tests. tap clears the fast-click record and then lets the
 * looper run. tile forces the grid to lay out so that a holder exists. started pops the class name
 * of the next launched activity. reported searches the BFYMethod log for an event id.
 */
package com.teldatro.hslu.calculator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.common.core.ui.BaseFragment;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.jtswlkj.pjbapp.R;
import com.teldatro.hslu.calculator.adapter.AmountRewardCallback;
import com.teldatro.hslu.calculator.adapter.NoOpRewardCallback;
import com.teldatro.hslu.calculator.adapter.RelationRewardCallback;
import com.teldatro.hslu.calculator.adapter.ScientificRewardCallback;
import com.teldatro.hslu.calculator.fragment.HomeFragment;
import com.teldatro.hslu.calculator.fragment.NewsFragment;
import com.teldatro.hslu.calculator.fragment.SettingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void adsOff() {
        // Turns off the static ad flag that withAdsOnTheBadgeMarksOnlyTheRewardedTiles switches
        // on, so later tests in the same process start with ads off.
        BFYMethod.setShowAdState(false);
    }

    /** A tap a while after the last one: isFastClick reads the real clock, so its record is cleared. */
    static void tap(View view) {
        BaseFragment.lastClickTime = 0;
        view.performClick();
        // 600 ms of simulated time lets work delayed by the click run before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static String started(Activity activity) {
        // Each call takes one entry from the shadow's queue of started activities, so null means
        // nothing was started since the last call.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static boolean reported(String eventId) {
        // Matches the exact message "report " followed by the id, as logged under the BFYMethod
        // tag.
        return ShadowLog.getLogsForTag("BFYMethod").stream().anyMatch(log -> log.msg.equals("report " + eventId));
    }

    static RecyclerView.ViewHolder tile(RecyclerView grid, int position) {
        // Scrolling first makes sure the holder for a far position gets bound. Measuring and
        // laying out at a fixed 480 × 800 makes the RecyclerView create its children, so a holder
        // can be found.
        grid.scrollToPosition(position);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        return grid.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void tabsPrivacyDotAndBackTwiceToExit() {
        // A privacy-policy text is set before launch, and with it the v_tag dot is expected to
        // show at start-up.
        BFYConfig.setOtherParams("PrivacyPolicy", "新的隐私政策");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.fragments.get(0).isVisible());
        assertTrue(main.rbt_home.isChecked());
        assertEquals(View.VISIBLE, main.v_tag.getVisibility());
        tap(main.findViewById(R.id.rl_setting));
        assertTrue(main.fragments.get(1).isVisible());
        assertFalse(main.fragments.get(0).isVisible());
        assertTrue(main.rbt_setting.isChecked());
        tap(main.findViewById(R.id.rl_home));
        assertTrue(main.fragments.get(0).isVisible());
        assertFalse(main.fragments.get(1).isVisible());
        // Switching tabs must not log any full-screen ad message under BFYAdMethod.
        assertTrue(ShadowLog.getLogsForTag("BFYAdMethod").stream().noneMatch(log -> log.msg.startsWith("full screen")));

        // The first back press only shows the exit-hint toast; a second press right after it
        // finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeGridShowsEveryTileButWelfareAndEachTileOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = main.homeFragment;
        assertEquals("计算器", home.tvTitle.getText().toString());
        // With ads off the grid lists 14 tiles, one fewer than with ads on.
        assertEquals(14, home.adapter.getItemCount());
        for (int i = 0; i < home.adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = tile(home.recyclerView, i);
            assertEquals(View.GONE, holder.itemView.findViewById(R.id.iv_ad).getVisibility());
            // Every tile must start some activity when clicked. The tile's name is the assertion
            // message, so a failure shows which tile it was.
            holder.itemView.performClick();
            assertTrue(home.calculatorTypes.get(i).getName(), started(main) != null);
        }
        // Event ids 003 and 016 are expected among the reports logged while clicking through the
        // tiles.
        assertTrue(reported("003") && reported("016"));
    }

    @Test
    public void withAdsOnTheBadgeMarksOnlyTheRewardedTiles() {
        BFYMethod.setShowAdState(true);
        HomeFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
        // With ads on, the iv_ad badge must be visible on exactly the three named tiles and hidden
        // on every other tile.
        assertEquals(15, home.adapter.getItemCount());
        List<String> badged = Arrays.asList("专属福利", "科学计算器", "大写金额");
        for (int i = 0; i < home.adapter.getItemCount(); i++) {
            boolean badge = tile(home.recyclerView, i).itemView.findViewById(R.id.iv_ad).getVisibility() == View.VISIBLE;
            assertEquals(badged.contains(home.calculatorTypes.get(i).getName()), badge);
        }
    }

    @Test
    public void settingsRowsDoTheirJobs() {
        BFYConfig.setOtherParams("PrivacyPolicy", "隐私政策正文");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main.findViewById(R.id.rl_setting));
        SettingFragment setting = (SettingFragment) main.fragments.get(1);
        assertEquals("计算器", setting.text_view_app_name.getText().toString());
        assertEquals(View.VISIBLE, setting.iv_red.getVisibility());
        // Five taps on the about row, 100 ms apart, make the version label visible.
        for (int i = 0; i < 5; i++) {
            setting.ll_about.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, setting.tvVersionCode.getVisibility());
        assertEquals("Version 1.0/1.0.0", setting.tvVersionCode.getText().toString());

        tap(main.findViewById(R.id.push_update));
        assertEquals(main.getString(R.string.latest_version), toast());
        tap(main.findViewById(R.id.push_contact));
        assertEquals(ContactUsActivity.class.getName(), started(main));
        tap(main.findViewById(R.id.push_termsofuse));
        assertEquals("用户协议", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        tap(main.findViewById(R.id.push_privacy));
        assertEquals("隐私政策正文", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // After the privacy dialog has been shown, a pause and resume cycle hides the settings red
        // dot.
        controller.pause().resume();
        assertEquals(View.INVISIBLE, setting.iv_red.getVisibility());
        tap(main.findViewById(R.id.push_attention));
        assertEquals(AttentionActivity.class.getName(), started(main));

        // A separate AttentionActivity is built here, because started() only records the intent
        // and does not bring the screen up.
        AttentionActivity attention = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        tap(attention.findViewById(R.id.iv_back));
        assertTrue(attention.isFinishing());
    }

    @Test
    public void newsFragmentShowsIconAndTitleWhenHosted() {
        ContactUsActivity host = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        NewsFragment news = new NewsFragment();
        // commitNow adds the fragment at once, so its views are bound when the next lines read
        // them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        assertEquals(host.getString(R.string.news), news.tvTitle.getText().toString());
        assertTrue(news.ivLeft.getDrawable() != null);
    }

    @Test
    public void rewardCallbacksOpenTheirScreenOnlyWhenRewarded() {
        HomeFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
        // The callbacks start their screens from the adapter's activity, so that activity's shadow
        // is the one checked.
        Activity activity = home.adapter.activity;
        // Each callback given true starts its screen, and between them they report events 013, 003
        // and 014.
        new AmountRewardCallback(home.adapter).onResult(true);
        assertEquals(AmountUppercseActivity.class.getName(), started(activity));
        new ScientificRewardCallback(home.adapter).onResult(true);
        assertEquals(ScientificCalculatorActivity.class.getName(), started(activity));
        new RelationRewardCallback(home.adapter).onResult(true);
        assertEquals(RelationActivity.class.getName(), started(activity));
        assertTrue(reported("013") && reported("003") && reported("014"));
        // A false result shows the not-finished toast instead of opening the screen.
        new RelationRewardCallback(home.adapter).onResult(false);
        assertEquals("未看完，不能获得奖励！", toast());
        // NoOpRewardCallback starts nothing, even when the reward was earned.
        new NoOpRewardCallback(home.adapter).onResult(true);
        assertNull(started(activity));
    }

    @Test
    public void swipeFromTheLeftEdgeClosesAScreenButNotTheSplash() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // A swipe starting 5 px from the left edge finishes ContactUsActivity, while the same
        // gesture must leave SplashActivity running.
        swipe(contact);
        assertTrue(contact.isFinishing());
        assertEquals("联系我们", ((TextView) contact.findViewById(R.id.tv_title)).getText().toString());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        swipe(splash);
        assertFalse(splash.isFinishing());
    }

    static void swipe(Activity activity) {
        // Down at x = 5 and up at x = 300 on the same row 50 ms later: a 295 px rightward drag
        // that starts at the left edge.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 200, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 300, 200, 0));
    }
}
