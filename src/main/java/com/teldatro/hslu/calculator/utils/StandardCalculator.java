/*
 * Turns keypad presses into one shared expression buffer and shows that buffer with its result.
 * Digit and operator keys append one character, clear and delete edit the buffer, and = hands its
 * text to ScientificCalculator.calculate. In mode 1 a numeric result is also written as a capital
 * money amount by toCapital, which uses integer and join for the yuan. The evaluated flag passes
 * from = to the next key, which reads it to either continue from or replace the shown result.
 */
package com.teldatro.hslu.calculator.utils;

import android.app.Activity;
import android.widget.TextView;

import com.jtswlkj.pjbapp.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import lib.calc.common.core.util.ScientificCalculator;

/**
 * The keypad and displays of activity_amount_uppercase: the typed expression, its result and,
 * in mode 1, the result as a capital amount in Chinese (1234.56 gives 壹仟贰佰叁拾肆元伍角陆分).
 */
public class StandardCalculator {
    /**
     * Paired with KEY_TEXTS by index, 15 entries each.
     */
    private static final int[] KEY_IDS = {R.id.amount_0, R.id.amount_1, R.id.amount_2, R.id.amount_3,
            R.id.amount_4, R.id.amount_5, R.id.amount_6, R.id.amount_7, R.id.amount_8, R.id.amount_9,
            R.id.amount_dot, R.id.amount_add, R.id.amount_sub, R.id.amount_mul, R.id.amount_div};
    private static final String KEY_TEXTS = "0123456789.+−×÷";
    /**
     * DIGITS.charAt(i) is the capital digit for i; UNITS holds the thousands, hundreds and tens
     * units of a four-digit group.
     */
    private static final String DIGITS = "零壹贰叁肆伍陆柒捌玖";
    private static final String UNITS = "仟佰拾";

    public int mode;
    public TextView expressionView;
    public TextView resultView;
    public TextView amountView;
    public StringBuilder expression = new StringBuilder();
    /** True right after =, until the next key. */
    public boolean evaluated;

    public StandardCalculator(Activity activity, int mode) {
        this.mode = mode;
        expressionView = activity.findViewById(R.id.amount_expression);
        resultView = activity.findViewById(R.id.amount_result);
        amountView = activity.findViewById(R.id.amount_upper);
        for (int i = 0; i < KEY_IDS.length; i++) {
            final char key = KEY_TEXTS.charAt(i);
            activity.findViewById(KEY_IDS[i]).setOnClickListener(v -> input(key));
        }
        activity.findViewById(R.id.amount_clear).setOnClickListener(v -> {
            expression.setLength(0);
            show("", "");
        });
        // Removes one character, even from a carried-over result.
        activity.findViewById(R.id.amount_delete).setOnClickListener(v -> {
            if (expression.length() > 0) {
                expression.setLength(expression.length() - 1);
            }
            show("", "");
        });
        activity.findViewById(R.id.amount_equal).setOnClickListener(v -> {
            if (expression.length() == 0) {
                return;
            }
            String result = ScientificCalculator.calculate(expression.toString());
            String amount = "";
            // format's plain or E-notation output parses as a BigDecimal; 错误 is not converted.
            if (mode == 1 && !ScientificCalculator.ERROR.equals(result)) {
                amount = toCapital(new BigDecimal(result));
            }
            show(result, amount);
            // Set after show, because show resets it.
            evaluated = true;
        });
    }

    private void input(char key) {
        if (evaluated) {
            // An operator goes on from the last result; a digit starts a new expression.
            String result = resultView.getText().toString();
            expression.setLength(0);
            // After 2+3 = shows 5, pressing × makes the expression 5× and pressing 7 makes it 7.
            if ("+−×÷".indexOf(key) >= 0 && !ScientificCalculator.ERROR.equals(result)) {
                expression.append(result);
            }
        }
        expression.append(key);
        show("", "");
    }

    private void show(String result, String amount) {
        evaluated = false;
        expressionView.setText(expression);
        resultView.setText(result);
        amountView.setText(amount);
    }

    /**
     * Writes an amount in capital Chinese, rounded to 分: 100 gives 壹佰元整, 10005 gives
     * 壹万零伍元整, 0.5 gives 伍角, 1.05 gives 壹元零伍分. Amounts of 10^16 or more give "".
     */
    public static String toCapital(BigDecimal amount) {
        BigDecimal rounded = amount.abs().setScale(2, RoundingMode.HALF_UP);
        if (rounded.compareTo(BigDecimal.TEN.pow(16)) >= 0) {
            return "";
        }
        // The limit keeps the cent count under 10^18, inside a long. 1234.56 gives 123456 cents:
        // 1234 yuan, jiao 5, fen 6.
        long cents = rounded.movePointRight(2).longValueExact();
        long yuan = cents / 100;
        int jiao = (int) (cents / 10 % 10);
        int fen = (int) (cents % 10);
        // -0.001 rounds to zero cents and gets no 负.
        StringBuilder sb = new StringBuilder(amount.signum() < 0 && cents > 0 ? "负" : "");
        // Under one yuan the 元 part is left out, so 0.05 gives 伍分.
        if (yuan > 0 || cents == 0) {
            sb.append(yuan > 0 ? integer(yuan) : "零").append('元');
        }
        if (cents % 100 == 0) {
            return sb.append('整').toString();
        }
        // 零 fills a missing 角 between yuan and 分, as in 1.05; 1.50 ends at 伍角 without 整.
        if (jiao > 0) {
            sb.append(DIGITS.charAt(jiao)).append('角');
        } else if (yuan > 0) {
            sb.append('零');
        }
        if (fen > 0) {
            sb.append(DIGITS.charAt(fen)).append('分');
        }
        return sb.toString();
    }

    /** 1 to 10^16 - 1 in capital digits with 拾佰仟, 万 and 亿, and 零 where digits are skipped. */
    private static String integer(long n) {
        // The high part of a value below 10^16 is under 10^8, so at most one 亿 is written.
        if (n >= 100000000L) {
            return join(integer(n / 100000000L) + "亿", n % 100000000L, 10000000L);
        }
        if (n >= 10000L) {
            return join(integer(n / 10000L) + "万", n % 10000L, 1000L);
        }
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int p = 1000, u = 0; p > 0; p /= 10, u++) {
            int digit = (int) (n / p % 10);
            if (digit == 0) {
                // A zero counts only after a written digit, and only a later nonzero digit writes
                // it: 1005 is 壹仟零伍, 1050 is 壹仟零伍拾.
                zero = sb.length() > 0;
            } else {
                if (zero) {
                    sb.append('零');
                }
                zero = false;
                sb.append(DIGITS.charAt(digit));
                if (u < 3) {
                    sb.append(UNITS.charAt(u));
                }
            }
        }
        return sb.toString();
    }

    /** The high part, then 零 if the low part has fewer digits than its place, then the low part. */
    private static String join(String high, long low, long place) {
        // integer drops leading zeros, so a short low part needs 零 here: 10005 is 壹万零伍, while
        // 12345 has none.
        return low == 0 ? high : high + (low < place ? "零" : "") + integer(low);
    }
}
