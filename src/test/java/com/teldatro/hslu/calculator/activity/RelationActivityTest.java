/*
 * Presses the relation screen's keys and checks the chain they build and the name that equals
 * gives. Each press idles the main looper so posted work finishes before any text is read. A step
 * adds "的" and a relative, del drops the last step, AC resets the chain to 我, and the chain has a
 * length cap.
 */
package com.teldatro.hslu.calculator.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jtswlkj.pjbapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lib.calc.common.core.util.RelationCalculator;

@RunWith(RobolectricTestRunner.class)
public class RelationActivityTest {

    private RelationActivity activity;

    private void tap(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void keysBuildTheChainAndEqualsNamesTheRelative() {
        activity = Robolectric.buildActivity(RelationActivity.class).setup().get();
        // Equals on the bare chain names 我 itself.
        tap(R.id.btn_equal);
        assertEquals("我", text(R.id.tv_call));

        tap(R.id.btn_fathter, R.id.btn_mother, R.id.btn_equal);
        assertEquals("我的父亲的母亲", text(R.id.tv_relation));
        assertEquals("奶奶", text(R.id.tv_call));

        tap(R.id.btn_del, R.id.btn_bro2, R.id.btn_equal);
        assertEquals("我的父亲的弟弟", text(R.id.tv_relation));
        assertEquals("叔叔", text(R.id.tv_call));

        // Two more steps after 父亲的弟弟 go beyond the lookup table, so the TOO_FAR text is shown.
        tap(R.id.btn_son, R.id.btn_son, R.id.btn_equal);
        assertEquals(RelationCalculator.TOO_FAR, text(R.id.tv_call));

        tap(R.id.btn_AC);
        assertEquals("我", text(R.id.tv_relation));
        assertEquals("", text(R.id.tv_call));

        // Ten daughter steps give 我 plus 10 × 的女儿, which is 1 + 30 = 31 characters. An eleventh
        // press shows the big_count message in place of the chain.
        for (int i = 0; i < 10; i++) {
            tap(R.id.btn_daughter);
        }
        assertEquals(31, text(R.id.tv_relation).length());
        tap(R.id.btn_son);
        assertEquals(activity.getString(R.string.big_count), text(R.id.tv_relation));
    }
}
