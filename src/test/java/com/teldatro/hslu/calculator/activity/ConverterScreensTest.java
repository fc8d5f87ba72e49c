/*
 * Drives the converter activities through their views with Robolectric and checks the texts shown
 * and the toasts raised. Small helpers read, type and tap by view id, and tap idles the main
 * looper so posted work finishes before each assertion. The ad settings are changed through static
 * calls, so resetAds restores them after each test. unitFactors calls UnitActivity.convert
 * directly, with no screen.
 */
package com.teldatro.hslu.calculator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bfy.adlibrary.BFYAdMethod;
import com.jtswlkj.pjbapp.R;
import com.teldatro.hslu.calculator.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The converter screens used as a user would: type, tap, read the views. */
@RunWith(RobolectricTestRunner.class)
public class ConverterScreensTest {

    /**
     * Runs after every test, so the reward gate stays off unless a test turns it on.
     */
    @After
    public void resetAds() {
        BFYMethod.setShowAdState(false);
        BFYAdMethod.setRewardOutcome(false);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    /**
     * Idling after the click lets posted callbacks, such as a reward result or a toast, run before
     * the caller reads the views.
     */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest utilcodex toast. */
    static String toast() {
        // Reads the text from the toast's own view, at android.R.id.message; plain toasts are read
        // with getTextOfLatestToast instead.
        return text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    @Test
    public void temperature() {
        TemperatureActivity a = Robolectric.buildActivity(TemperatureActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // Tapping with the field empty must toast the input error and leave the result blank.
        tap(a, R.id.celsius_to_fahren);
        assertEquals(a.getString(R.string.msg_error_input), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(root, R.id.tv_result));
        // A lone - is not a number, so the result stays blank.
        type(root, R.id.et_input, "-");
        tap(a, R.id.fahren_to_celsius);
        assertEquals("", text(root, R.id.tv_result));

        // F = C × 9/5 + 32: 100 gives 212.0, and -40 gives -40.0, where the two scales meet.
        String[][] cases = {{"100", "212.0"}, {"-40", "-40.0"}};
        for (String[] c : cases) {
            type(root, R.id.et_input, c[0]);
            tap(a, R.id.celsius_to_fahren);
            assertEquals(c[1], text(root, R.id.tv_result));
        }
        assertEquals("摄氏度 -40.0 华氏度", text(root, R.id.tv_tem_title).trim());
        tap(a, R.id.fahren_to_celsius);
        assertEquals("-40.0", text(root, R.id.tv_result));
        type(root, R.id.et_input, "212");
        tap(a, R.id.fahren_to_celsius);
        assertEquals("100.0", text(root, R.id.tv_result));
    }

    /** With ads on, an unwatched video only toasts; a watched one shows the result. */
    @Test
    public void rewardGate() {
        BFYMethod.setShowAdState(true);
        MyApplication.getInstance().initAds(); // as the splash screen does
        TemperatureActivity a = Robolectric.buildActivity(TemperatureActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        type(root, R.id.et_input, "100");
        tap(a, R.id.celsius_to_fahren);
        assertEquals("未看完，不能获得奖励！", toast());
        assertEquals("", text(root, R.id.tv_result));

        // Flipping the outcome lets the same tap reach the conversion.
        BFYAdMethod.setRewardOutcome(true);
        tap(a, R.id.celsius_to_fahren);
        assertEquals("212.0", text(root, R.id.tv_result));
    }

    @Test
    public void capacity() {
        CapacityActivity a = Robolectric.buildActivity(CapacityActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // 8192 bits ÷ 8 = 1024 bytes = 1 KB. 1/1024 MB is 9.765625E-4, which Double.toString
        // writes in E notation below 10^-3.
        type(root, R.id.tv_bit, "8192");
        tap(a, R.id.rl_equal);
        assertEquals("1024.0 1.0 9.765625E-4", text(root, R.id.tv_byte) + " "
                + text(root, R.id.tv_kilobyte) + " " + text(root, R.id.tv_megabyte));
        // 1 TB is 2^40 bytes, so 2^43 = 8796093022208 bits.
        type(root, R.id.tv_terabyte, "1");
        tap(a, R.id.rl_equal);
        assertEquals("8.796093022208E12", text(root, R.id.tv_bit));
        // An emptied field gives the input toast; a lone dot in the next step leaves the bit value
        // as it was.
        type(root, R.id.tv_byte, "");
        tap(a, R.id.rl_equal);
        assertEquals("请输入要换算的数值", toast());
        type(root, R.id.tv_kilobyte, ".");
        tap(a, R.id.rl_equal);
        assertEquals("8.796093022208E12", text(root, R.id.tv_bit));
    }

    @Test
    public void numberBases() {
        SystemActivity a = Robolectric.buildActivity(SystemActivity.class).setup().get();
        // tab button, input, typed value, expected binary/octal/decimal/hex outputs (by view id)
        Object[][] tabs = {
                {R.id.binaryBut, R.id.binary_customEditTextAsKeyboard, "1010",
                        R.id.binary_octalTextView, "12", R.id.binary_DecimalTV, "10", R.id.binary_HexadecimalTV, "A"},
                {R.id.octalBut, R.id.octal_customEditTextAsKeyboard, "17",
                        R.id.octal_binaryTextView, "1111", R.id.octal_decimalTV, "15", R.id.octal_hexadecimalView, "F"},
                {R.id.decimalBut, R.id.decimal_editText, "255",
                        R.id.decimal_binaryTV, "11111111", R.id.decimal_octalTextView, "377", R.id.decimal_HexadecimalTV, "FF"},
                {R.id.hexadecimalBut, R.id.hexadecimal_customEditText, "1F",
                        R.id.hexadecimal_binaryTextView, "11111", R.id.hexadecimal_octalTextView, "37", R.id.hexadecimal_DecimalTV, "31"}};
        // Output pairs sit at indexes 3 and 4, 5 and 6, 7 and 8, which the inner loop steps
        // through by two.
        for (int tab = 0; tab < 4; tab++) {
            if (tab > 0) tap(a, (int) tabs[tab][0]); // the screen opens on the binary tab
            for (int i = 0; i < 4; i++) {
                // Only the chosen tab's fragment is visible; the other three are GONE.
                assertEquals(i == tab ? View.VISIBLE : View.GONE, a.tabFragments[i].requireView().getVisibility());
            }
            View root = a.tabFragments[tab].requireView();
            // Example: binary 1010 is 10, which is 12 in octal and A in hex.
            type(root, (int) tabs[tab][1], (String) tabs[tab][2]);
            tap(a, R.id.rl_equal);
            for (int o = 3; o < 9; o += 2) assertEquals(tabs[tab][o + 1], text(root, (int) tabs[tab][o]));
        }
        // Emptying the hex field, on the last tab shown, gives the input toast.
        type(a.tabFragments[3].requireView(), R.id.hexadecimal_customEditText, "");
        tap(a, R.id.rl_equal);
        assertEquals("请输入要转换的进制数", toast());
    }

    /** Types value, picks its unit, taps = and returns the listed "value unit" lines. */
    static List<String> list(UnitActivity a, String value, String unit) {
        a.inputView.setText(value);
        // Selects the spinner row whose text equals unit; the cast assumes an ArrayAdapter of
        // strings.
        a.unitSpinner.setSelection(((ArrayAdapter<String>) a.unitSpinner.getAdapter()).getPosition(unit));
        tap(a, R.id.rl_equal);
        return Arrays.asList(a.resultView.getText().toString().split("\n"));
    }

    @Test
    public void unitsAndTime() {
        Intent intent = new Intent().putExtra("unit_type", "长度换算");
        // The unit_type extra picks the table and the title.
        UnitActivity a = Robolectric.buildActivity(UnitActivity.class, intent).setup().get();
        assertEquals("长度换算", text(a.getWindow().getDecorView(), R.id.tv_title));
        List<String> lines = list(a, "1", "千米");
        // 1 km gives nine lines, among them 1000 米 and 100000 厘米.
        assertTrue(lines.toString(), lines.size() == 9 && lines.contains("1000 米") && lines.contains("100000 厘米"));
        list(a, "", "米");
        assertEquals("请输入要换算的数值", toast());

        // TimeActivity is passed to list as a UnitActivity, and it shows its own title with no
        // extra.
        TimeActivity t = Robolectric.buildActivity(TimeActivity.class).setup().get();
        assertEquals("时间换算", text(t.getWindow().getDecorView(), R.id.tv_title));
        lines = list(t, "1", "天");
        // 1 day = 24 × 60 = 1440 minutes = 86400 seconds.
        assertTrue(lines.toString(), lines.contains("1440 分钟") && lines.contains("86400 秒"));
    }

    /** One pair per table; the exchange rates are the fixed 2024-06-28 table. */
    @Test
    public void unitFactors() {
        // The results print without a trailing .0, and 1 year as 365/7 = 52.142857… weeks is shown
        // to eight decimals.
        assertEquals("15", UnitActivity.convert("面积换算", 1, "公顷", "亩"));
        assertEquals("2", UnitActivity.convert("重量换算", 1, "千克", "斤"));
        assertEquals("1000", UnitActivity.convert("体积换算", 1, "立方米", "升"));
        assertEquals("1609.344", UnitActivity.convert("长度换算", 1, "英里", "米"));
        // 100 US dollars give 727 yuan, a rate of 7.27 from the table.
        assertEquals("727", UnitActivity.convert("汇率换算", 100, "美元", "人民币"));
        assertEquals("52.14285714", UnitActivity.convert("时间换算", 1, "年", "周"));
    }
}
