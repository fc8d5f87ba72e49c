/*
 * Collects key presses as a list of text pieces, joins them into the displayed expression and, on
 * =, evaluates it with a recursive-descent Parser. evaluate maps the display operators to ASCII,
 * parses the whole string, and rejects leftovers or non-finite values. calculate turns any
 * RuntimeException from that into 错误 and otherwise passes the number through format. Angles are in
 * degrees, and number reads format's E notation back, so a result can start the next expression.
 * StandardCalculator uses the static calculate too.
 */
package lib.calc.common.core.util;

import android.app.Activity;
import android.widget.TextView;

import com.jtswlkj.pjbapp.R;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

/**
 * The keypad and display of activity_calculator_scientific. Each key adds its text to the
 * expression as one piece, so DEL takes back "sin(" whole. On = the expression is evaluated.
 */
public class ScientificCalculator {
    /**
     * Returned by calculate on any failure, and checked by both calculators before a result is
     * carried on.
     */
    public static final String ERROR = "错误";

    /**
     * Paired with KEY_TEXTS by index, 29 entries each.
     */
    private static final int[] KEY_IDS = {R.id.sci_0, R.id.sci_1, R.id.sci_2, R.id.sci_3, R.id.sci_4,
            R.id.sci_5, R.id.sci_6, R.id.sci_7, R.id.sci_8, R.id.sci_9, R.id.sci_dot, R.id.sci_add,
            R.id.sci_sub, R.id.sci_mul, R.id.sci_div, R.id.sci_left, R.id.sci_right, R.id.sci_sin,
            R.id.sci_cos, R.id.sci_tan, R.id.sci_ln, R.id.sci_log, R.id.sci_sqrt, R.id.sci_square,
            R.id.sci_pow, R.id.sci_pi, R.id.sci_e, R.id.sci_percent, R.id.sci_factorial};
    private static final String[] KEY_TEXTS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ".",
            "+", "−", "×", "÷", "(", ")", "sin(", "cos(", "tan(", "ln(", "log(", "√(", "²", "^", "π",
            "e", "%", "!"};

    public TextView expressionView;
    public TextView resultView;
    /** The text of each key pressed, in order. */
    public List<String> keys = new ArrayList<>();
    /** True right after =, until the next key. */
    public boolean evaluated;

    public ScientificCalculator(Activity activity) {
        expressionView = activity.findViewById(R.id.sci_expression);
        resultView = activity.findViewById(R.id.sci_result);
        for (int i = 0; i < KEY_IDS.length; i++) {
            final String text = KEY_TEXTS[i];
            activity.findViewById(KEY_IDS[i]).setOnClickListener(v -> input(text));
        }
        activity.findViewById(R.id.sci_clear).setOnClickListener(v -> {
            keys.clear();
            evaluated = false;
            show("");
        });
        // Removes the last piece, so one press takes back a whole carried-over result.
        activity.findViewById(R.id.sci_delete).setOnClickListener(v -> {
            if (!keys.isEmpty()) {
                keys.remove(keys.size() - 1);
            }
            evaluated = false;
            show("");
        });
        activity.findViewById(R.id.sci_equal).setOnClickListener(v -> {
            if (keys.isEmpty()) {
                return;
            }
            // show does not touch evaluated, so it may be set first.
            evaluated = true;
            show(calculate(expression()));
        });
    }

    private void input(String text) {
        if (evaluated) {
            // An operator goes on from the last result; anything else starts a new expression.
            String result = resultView.getText().toString();
            keys.clear();
            // Only single-key pieces can match this string. A press of sin( or ( starts afresh, as
            // does any key after 错误.
            if ("+−×÷^²%!".contains(text) && !ERROR.equals(result)) {
                keys.add(result);
            }
            evaluated = false;
        }
        keys.add(text);
        show("");
    }

    private String expression() {
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append(key);
        }
        return sb.toString();
    }

    private void show(String result) {
        expressionView.setText(expression());
        resultView.setText(result);
    }

    /**
     * Evaluates a displayed expression and returns the result as shown, or 错误.
     * For example "2+3×4" gives "14", "sin(30)" gives "0.5", "1÷0" gives "错误".
     */
    public static String calculate(String expression) {
        try {
            return format(evaluate(expression));
        } catch (RuntimeException e) {
            // Catches ArithmeticException from maths errors and IllegalArgumentException,
            // including NumberFormatException from a number such as 1.2.3.
            return ERROR;
        }
    }

    /** Throws ArithmeticException on a maths error and IllegalArgumentException on bad syntax. */
    public static double evaluate(String expression) {
        // The keypad's −, × and ÷ are not ASCII; after this the parser sees only -, * and /.
        Parser parser = new Parser(expression.replace('−', '-').replace('×', '*').replace('÷', '/'));
        double value = parser.expression();
        // An expression that stops early, as 2)3 does after 2, is rejected here rather than
        // evaluated in part.
        if (parser.pos < parser.text.length()) {
            throw new IllegalArgumentException("unexpected " + parser.text.charAt(parser.pos));
        }
        return check(value);
    }

    /** Rounds to 12 significant digits with no trailing zeros; very large or small in E notation. */
    public static String format(double value) {
        // new BigDecimal(value) is the exact binary value, and 12 significant digits hide float
        // noise: 0.1+0.2, stored as 0.30000000000000004, shows 0.3.
        BigDecimal decimal = new BigDecimal(value).round(new MathContext(12)).stripTrailingZeros();
        double abs = Math.abs(value);
        // toString switches to E notation for these sizes, as in 1.5E+13 or 1E-7; zero stays 0.
        return abs != 0 && (abs >= 1e12 || abs < 1e-6) ? decimal.toString() : decimal.toPlainString();
    }

    /**
     * Used on the final value and on each power.
     */
    private static double check(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new ArithmeticException();
        }
        return value;
    }

    /**
     * expression = term {(+|-) term}; term = unary {(*|/|implied *) unary};
     * unary = (+|-) unary | power; power = postfix [^ unary]; postfix = primary {² | ! | %};
     * primary = number | π | e | ( expression ) | function( expression ).
     */
    private static class Parser {
        private static final String[] FUNCTIONS = {"sin(", "cos(", "tan(", "ln(", "log(", "√("};
        final String text;
        int pos;

        Parser(String text) {
            this.text = text;
        }

        private boolean eat(char c) {
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        /**
         * Loops rather than recursing, so + and - group to the left: 8-3-2 is 3.
         */
        double expression() {
            double value = term();
            while (true) {
                if (eat('+')) {
                    value += term();
                } else if (eat('-')) {
                    value -= term();
                } else {
                    return value;
                }
            }
        }

        private double term() {
            double value = unary();
            while (true) {
                if (eat('*')) {
                    value *= unary();
                } else if (eat('/')) {
                    double divisor = unary();
                    if (divisor == 0) {
                        throw new ArithmeticException("division by zero");
                    }
                    value /= divisor;
                } else if (pos < text.length() && "0123456789.(πesclt√".indexOf(text.charAt(pos)) >= 0) {
                    // Implied multiplication has the same rank as × and ÷, so 6÷2(3) is (6÷2)×3 =
                    // 9. The letters s, c, t and l and the sign √ in the test begin the function
                    // names.
                    value *= unary(); // 2π, 2(3), 2sin(30)
                } else {
                    return value;
                }
            }
        }

        private double unary() {
            // A sign binds looser than ^, so -2^2 is -4, and signs may repeat: --2 is 2.
            if (eat('-')) {
                return -unary();
            }
            if (eat('+')) {
                return unary();
            }
            double base = postfix();
            // The exponent is a unary, so ^ groups to the right and takes a sign: 2^3^2 is 512 and
            // 2^-1 is 0.5. A NaN such as (−8)^0.5 becomes an error.
            return eat('^') ? check(Math.pow(base, unary())) : base;
        }

        /**
         * Postfix operators apply left to right: 3!² is 36 and 50% is 0.5.
         */
        private double postfix() {
            double value = primary();
            while (true) {
                if (eat('²')) {
                    value = value * value;
                } else if (eat('%')) {
                    value = value / 100;
                } else if (eat('!')) {
                    value = factorial(value);
                } else {
                    return value;
                }
            }
        }

        private double primary() {
            // Brackets are tried first, then the constants, then the function names, each of which
            // includes its opening bracket.
            if (eat('(')) {
                return closed(expression());
            }
            if (eat('π')) {
                return Math.PI;
            }
            if (eat('e')) {
                return Math.E;
            }
            for (String function : FUNCTIONS) {
                if (text.startsWith(function, pos)) {
                    pos += function.length();
                    // The argument is a full expression up to the matching ), so sin(30+60) is sin
                    // 90.
                    return apply(function, closed(expression()));
                }
            }
            return number();
        }

        private double closed(double value) {
            if (!eat(')')) {
                throw new IllegalArgumentException("missing )");
            }
            return value;
        }

        private double number() {
            int start = pos;
            // Takes every digit and dot, so 1.2.3 reaches parseDouble and fails there.
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            // a result taken over in E notation, such as 1.5E+13
            if (pos > start && eat('E')) {
                if (!eat('+')) {
                    eat('-');
                }
                while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                    pos++;
                }
            }
            // Reached when an operand is missing, as in 2+ or ×3.
            if (pos == start) {
                throw new IllegalArgumentException("number expected at " + pos);
            }
            return Double.parseDouble(text.substring(start, pos));
        }

        private static double apply(String function, double x) {
            switch (function) {
                case "sin(":
                    // Angles are in degrees. Multiples of 180 give exactly 0 where Math.sin would
                    // leave a tiny remainder, and x % 360 shrinks the angle first.
                    return x % 180 == 0 ? 0 : Math.sin(Math.toRadians(x % 360));
                case "cos(":
                    // cos is exactly 0 at 90, 270 and -90, where (x - 90) % 180 is zero.
                    return (x - 90) % 180 == 0 ? 0 : Math.cos(Math.toRadians(x % 360));
                case "tan(":
                    // 90 and 270 both leave 90 after % 180, and -90 leaves -90; tan has no value
                    // there.
                    if (Math.abs(x % 180) == 90) {
                        throw new ArithmeticException("tan of 90°");
                    }
                    return x % 180 == 0 ? 0 : Math.tan(Math.toRadians(x % 360));
                case "ln(":
                case "log(":
                    if (x <= 0) {
                        throw new ArithmeticException("log of " + x);
                    }
                    return function.equals("ln(") ? Math.log(x) : Math.log10(x);
                default:
                    if (x < 0) {
                        throw new ArithmeticException("root of " + x);
                    }
                    return Math.sqrt(x);
            }
        }

        private static double factorial(double n) {
            // Only whole numbers from 0 to 170 pass; 171! is beyond the largest double.
            if (n < 0 || n > 170 || n != Math.rint(n)) {
                throw new ArithmeticException(n + "!");
            }
            double result = 1;
            // 0! and 1! skip the loop and give 1.
            for (int i = 2; i <= n; i++) {
                result *= i;
            }
            return result;
        }
    }
}
