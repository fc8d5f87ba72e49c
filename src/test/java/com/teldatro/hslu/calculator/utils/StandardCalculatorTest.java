/*
 * Tests the screen that writes an amount in capitals, and StandardCalculator.toCapital. The screen
 * test taps keys and reads three views: the typed expression, its result, and that result as a
 * capital amount. The other tests call toCapital on BigDecimal strings to check unit names, runs
 * of zeros and rounding to the fen.
 */
package com.teldatro.hslu.calculator.utils;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jtswlkj.pjbapp.R;
import com.teldatro.hslu.calculator.activity.AmountUppercseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class StandardCalculatorTest {
    private AmountUppercseActivity activity;

    private void tap(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    private void assertShown(String expression, String result, String amount) {
        assertEquals(expression, ((TextView) activity.findViewById(R.id.amount_expression)).getText().toString());
        assertEquals(result, ((TextView) activity.findViewById(R.id.amount_result)).getText().toString());
        assertEquals(amount, ((TextView) activity.findViewById(R.id.amount_upper)).getText().toString());
    }

    private static String capital(String amount) {
        return StandardCalculator.toCapital(new BigDecimal(amount));
    }

    @Test
    public void screenShowsResultAndCapitalAmount() {
        activity = Robolectric.buildActivity(AmountUppercseActivity.class).setup().get();
        tap(R.id.amount_1, R.id.amount_2, R.id.amount_3, R.id.amount_4, R.id.amount_dot, R.id.amount_5,
                R.id.amount_6, R.id.amount_equal);
        assertShown("1234.56", "1234.56", "壹仟贰佰叁拾肆元伍角陆分");
        tap(R.id.amount_clear);
        assertShown("", "", "");
        // After a clear, new digits start a fresh expression, and 1+2 evaluates to 3.
        tap(R.id.amount_1, R.id.amount_add, R.id.amount_2, R.id.amount_equal);
        assertShown("1+2", "3", "叁元整");
        // Division by zero shows 错误 as the result and leaves the capital amount empty.
        tap(R.id.amount_1, R.id.amount_div, R.id.amount_0, R.id.amount_equal);
        assertShown("1÷0", "错误", "");
    }

    @Test
    public void capitalUnits() {
        assertEquals("壹佰元整", capital("100"));
        assertEquals("壹拾贰元整", capital("12"));
        assertEquals("壹亿元整", capital("100000000"));
        assertEquals("壹亿壹仟万元整", capital("110000000"));
        assertEquals("壹万亿元整", capital("1000000000000"));
        assertEquals("玖仟玖佰玖拾玖万玖仟玖佰玖拾玖亿玖仟玖佰玖拾玖万玖仟玖佰玖拾玖元整",
                capital("9999999999999999"));
        // Sixteen integer digits are the most toCapital writes; 10^16 has seventeen digits and
        // yields an empty string.
        assertEquals("", capital("10000000000000000"));
        // A negative amount is written with 负 in front.
        assertEquals("负叁元整", capital("-3"));
    }

    @Test
    public void capitalZeros() {
        // A run of zeros inside a number is written as a single 零. 壹亿零壹万 shows a zero carried
        // across the 万 boundary.
        assertEquals("壹万零伍元整", capital("10005"));
        assertEquals("壹仟零伍拾元整", capital("1050"));
        assertEquals("壹亿零壹万元整", capital("100010000"));
        assertEquals("壹拾亿零壹佰万元整", capital("1001000000"));
        // Zero alone is written 零元整. Amounts below one yuan drop 元 and 整 and write only the 角 or
        // 分.
        assertEquals("零元整", capital("0"));
        assertEquals("伍角", capital("0.5"));
        assertEquals("伍分", capital("0.05"));
        // A missing 角 between 元 and 分 is written as 零.
        assertEquals("壹元零伍分", capital("1.05"));
        assertEquals("壹拾元伍角", capital("10.5"));
    }

    @Test
    public void capitalRoundsToFen() {
        // Amounts round to two decimals, with half a fen rounding up: 0.005 gives 壹分, 1.999 gives
        // 2, and 0.004 gives zero.
        assertEquals("壹分", capital("0.005"));
        assertEquals("贰元整", capital("1.999"));
        assertEquals("零元整", capital("0.004"));
    }
}
