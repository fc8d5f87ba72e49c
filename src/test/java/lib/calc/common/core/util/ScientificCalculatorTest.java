/*
 * Checks the scientific calculator two ways: through the activity's keys and screen under
 * Robolectric, and by calling ScientificCalculator.calculate directly on expression strings. The
 * screen test builds one activity and drives it with tap, reading both text views through
 * assertShown after each step, so every step depends on the state the earlier taps left. The
 * direct tests pin precedence, functions, rounding and number formatting, and check that every bad
 * expression yields the same error text.
 */
package lib.calc.common.core.util;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jtswlkj.pjbapp.R;
import com.teldatro.hslu.calculator.activity.ScientificCalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScientificCalculatorTest {
    /**
     * Set only in the screen test; tap and assertShown read it, so they need it built first.
     */
    private ScientificCalculatorActivity activity;

    private void tap(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    private void assertShown(String expression, String result) {
        assertEquals(expression, ((TextView) activity.findViewById(R.id.sci_expression)).getText().toString());
        assertEquals(result, ((TextView) activity.findViewById(R.id.sci_result)).getText().toString());
    }

    @Test
    public void screenEvaluatesTheTypedKeys() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the first click.
        activity = Robolectric.buildActivity(ScientificCalculatorActivity.class).setup().get();
        tap(R.id.sci_2, R.id.sci_add, R.id.sci_3, R.id.sci_mul, R.id.sci_4, R.id.sci_equal);
        assertShown("2+3×4", "14");
        // an operator goes on from the result
        tap(R.id.sci_mul, R.id.sci_2, R.id.sci_equal);
        // The previous result 14 becomes the left operand of the new ×.
        assertShown("14×2", "28");
        tap(R.id.sci_clear);
        assertShown("", "");
        // DEL takes back "sin(" as one key
        tap(R.id.sci_5, R.id.sci_sin, R.id.sci_delete);
        assertShown("5", "");
        // Trig keys take degrees, so sin(30) gives 0.5.
        tap(R.id.sci_clear, R.id.sci_sin, R.id.sci_3, R.id.sci_0, R.id.sci_right, R.id.sci_equal);
        assertShown("sin(30)", "0.5");
        // a digit starts a new expression
        tap(R.id.sci_1, R.id.sci_div, R.id.sci_0, R.id.sci_equal);
        assertShown("1÷0", "错误");
    }

    @Test
    public void precedence() {
        assertEquals("14", ScientificCalculator.calculate("2+3×4"));
        assertEquals("20", ScientificCalculator.calculate("(2+3)×4"));
        assertEquals("3", ScientificCalculator.calculate("10−4−3"));
        assertEquals("1", ScientificCalculator.calculate("8÷4÷2"));
        // Right-associative: 2^(3^2) = 2^9 = 512, where left-to-right would give 64.
        assertEquals("512", ScientificCalculator.calculate("2^3^2"));
        // Unary minus binds looser than ^, so this is −(2^2) = −4.
        assertEquals("-4", ScientificCalculator.calculate("−2^2"));
        assertEquals("0.5", ScientificCalculator.calculate("2^−1"));
        // Implicit multiplication 2×π, rounded to twelve significant digits.
        assertEquals("6.28318530718", ScientificCalculator.calculate("2π"));
        assertEquals("17", ScientificCalculator.calculate("2(3+4)+3"));
    }

    @Test
    public void functionsAndRounding() {
        assertEquals("0.5", ScientificCalculator.calculate("sin(30)"));
        assertEquals("0.5", ScientificCalculator.calculate("cos(60)"));
        assertEquals("1", ScientificCalculator.calculate("tan(45)"));
        // The tiny floating-point remainder of sin(180) is rounded away to 0.
        assertEquals("0", ScientificCalculator.calculate("sin(180)"));
        assertEquals("12", ScientificCalculator.calculate("√(16)+2^3"));
        assertEquals("120", ScientificCalculator.calculate("5!"));
        assertEquals("1", ScientificCalculator.calculate("0!"));
        assertEquals("3", ScientificCalculator.calculate("log(1000)"));
        assertEquals("1", ScientificCalculator.calculate("ln(e)"));
        assertEquals("9", ScientificCalculator.calculate("3²"));
        assertEquals("0.5", ScientificCalculator.calculate("50%"));
        // Rounding hides the binary error that plain double addition leaves here.
        assertEquals("0.3", ScientificCalculator.calculate("0.1+0.2"));
        assertEquals("0.333333333333", ScientificCalculator.calculate("1÷3"));
        // At this size the result switches to E notation.
        assertEquals("1E+15", ScientificCalculator.calculate("10^15"));
        assertEquals("2E+15", ScientificCalculator.calculate("1E+15×2"));
    }

    @Test
    public void errors() {
        // Covers division by zero, a trailing or leading operator, unbalanced brackets, empty
        // input, a malformed number, out-of-domain arguments, a non-integer or negative factorial
        // and a result beyond double range.
        String[] bad = {"1÷0", "2+", "(2", "2)", "", "1.2.3", "ln(0)", "log(−1)", "√(−1)", "tan(90)",
                "2.5!", "(−1)!", "10^400", "×2"};
        for (String expression : bad) {
            // The expression is the assertion message, so a failure names the offending input.
            assertEquals(expression, "错误", ScientificCalculator.calculate(expression));
        }
    }
}
