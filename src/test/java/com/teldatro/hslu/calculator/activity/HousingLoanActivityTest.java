/*
 * Drives the housing-loan screen under Robolectric and checks its two static repayment formulas
 * directly. The screen test fills the amount, years and rate fields, clicks calculate, and reads
 * the equal-instalment and equal-principal result views. The formula test calls equalInstalment
 * and equalPrincipalInterest with small numbers whose answers can be worked out by hand.
 */
package com.teldatro.hslu.calculator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jtswlkj.pjbapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HousingLoanActivityTest {

    @Test
    public void loanShowsBothWaysOfRepaying() {
        HousingLoanActivity activity = Robolectric.buildActivity(HousingLoanActivity.class).setup().get();
        TextView instalment = activity.findViewById(R.id.tv_equal_instalment);
        TextView principal = activity.findViewById(R.id.tv_equal_principal);
        ((EditText) activity.findViewById(R.id.et_loan_amount)).setText("100");
        ((EditText) activity.findViewById(R.id.et_loan_years)).setText("30");
        activity.findViewById(R.id.btn_loan_calculate).performClick();
        // Runs pending main-looper work so the toast raised by the click, made while the rate is
        // still empty, is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入完整的贷款信息", toast.getText().toString());
        assertEquals("", instalment.getText().toString());

        ((EditText) activity.findViewById(R.id.et_loan_rate)).setText("4.9");
        // The totals show that an amount of 100 becomes a principal of 1,000,000 (1910616.19 −
        // 910616.19), repaid over 360 months at 0.049/12 a month.
        activity.findViewById(R.id.btn_loan_calculate).performClick();
        assertEquals("等额本息：每月月供 5307.27 元，总利息 910616.19 元，还款总额 1910616.19 元",
                instalment.getText().toString());
        // Equal principal repays 1,000,000/360 = 2777.78 each month. Adding the first month's
        // interest of 4083.33 gives 6861.11, and the payment drops by 2777.78 × 0.049/12 = 11.34
        // each month.
        assertEquals("等额本金：首月月供 6861.11 元，每月递减 11.34 元，总利息 737041.67 元，还款总额 1737041.67 元",
                principal.getText().toString());
        ((EditText) activity.findViewById(R.id.et_loan_amount)).setText(".");
        // An amount that is not a number leaves the previous result in place rather than clearing
        // it.
        activity.findViewById(R.id.btn_loan_calculate).performClick();
        assertTrue(principal.getText().toString().contains("1737041.67"));
    }

    @Test
    public void loanFormulas() {
        // 1200 over 12 months at 1% a month.
        assertEquals(106.6185, HousingLoanActivity.equalInstalment(1200, 0.01, 12), 1e-4);
        // Interest 12 + 11 + ... + 1 = 78.
        assertEquals(78, HousingLoanActivity.equalPrincipalInterest(1200, 0.01, 12), 1e-9);
        // One month: the whole principal plus one month's interest either way.
        assertEquals(1010, HousingLoanActivity.equalInstalment(1000, 0.01, 1), 1e-9);
        assertEquals(10, HousingLoanActivity.equalPrincipalInterest(1000, 0.01, 1), 1e-9);
    }
}
