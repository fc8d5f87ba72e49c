/*
 * Runs the income-tax screen for the default city and checks both directions: salary to after-tax
 * income, and after-tax income back to salary. The results go into a table that stays hidden until
 * a valid salary is calculated. The inverse button takes the entered 10000 as the after-tax
 * figure.
 */
package com.teldatro.hslu.calculator.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jtswlkj.pjbapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IncomeTaxActivityTest {

    private IncomeTaxActivity activity;

    /**
     * Reads the current text of a TextView, looked up by id in the activity under test.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void salaryGivesTaxBothWaysForTheDefaultCity() {
        activity = Robolectric.buildActivity(IncomeTaxActivity.class).setup().get();
        View result = activity.findViewById(R.id.table_view_result);
        View calculate = activity.findViewById(R.id.button_calculate_after_tax_income);
        // No city passed: the last of getCities(), 北京 (8% + 2% + 0.5% + 12% personal).
        assertEquals("北京", text(R.id.select_cities));

        calculate.performClick();
        assertEquals(activity.getString(R.string.input_salary_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, result.getVisibility());
        ((EditText) activity.findViewById(R.id.input_salary)).setText(".");
        calculate.performClick();
        assertEquals(View.GONE, result.getVisibility());

        ((EditText) activity.findViewById(R.id.input_salary)).setText("10000");
        // Personal insurance is 22.5% of 10000 = 2250. The taxable part, 10000 − 2250 − 5000 =
        // 2750, taxed at 3% gives 82.5, and 10000 − 2250 − 82.5 = 7667.5 is shown as 7,668.
        calculate.performClick();
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("10,000", text(R.id.text_pre_tax_income));
        assertEquals("2,250", text(R.id.text_full_insurance));
        assertEquals("82", text(R.id.text_pay_tax_value)); // 82.5, half-even
        assertEquals("7,668", text(R.id.text_after_tax_income));
        assertEquals("1,200", text(R.id.private_gongjijin));
        assertEquals("2,250", text(R.id.private_sum_val));
        assertEquals("3,950", text(R.id.company_sum_val));

        // The inverse figures balance: 13,277 − 2,987 insurance − 290 tax = 10,000 after tax.
        activity.findViewById(R.id.button_inverse_pre_tax_income).performClick();
        assertEquals("290", text(R.id.text_pay_tax_value));
        assertEquals("13,277", text(R.id.text_pre_tax_income));
        assertEquals("10,000", text(R.id.text_after_tax_income));
        assertEquals("2,987", text(R.id.text_full_insurance));
    }
}
