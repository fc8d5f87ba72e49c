/*
 * Walks the start-up path in one Robolectric test: the package's launch activity, its agreement
 * dialog, the splash's next started activity and the fragment activity that start opens. Each
 * stage is built from the Intent read off the shadow of the previous activity. The main looper is
 * run by hand between stages so that posted and delayed work happens.
 */
package com.teldatro.hslu.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.teldatro.hslu.calculator.bean.CalculatorTypeBean;
import com.teldatro.hslu.calculator.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here: mvn -q test -Dtest=AppLauncher
 * It opens the manifest's launcher activity, taps 同意, lets the splash run into the main screen
 * and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.jtswlkj.pjbapp");
        // The launcher class is known only at run time, from the manifest, hence the unchecked
        // cast.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs pending main-thread work so the agreement dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog agreement = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        System.out.println("Dialog: " + shadowOf(agreement).getTitle());
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Advances the paused clock ten seconds so delayed splash work can start the next
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // Assumes the home fragment is the first one added.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        System.out.println(main.getClass().getSimpleName() + ": " + home.tvTitle.getText());
        for (CalculatorTypeBean type : home.calculatorTypes) {
            System.out.println("  " + type.getName());
        }
    }
}
