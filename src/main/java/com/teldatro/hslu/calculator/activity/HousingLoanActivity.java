/*
 * Reads amount, years and rate when the button is pressed, checks them with CommonUtil.isNumber,
 * and turns them into yuan, months and a monthly rate. It then fills two result views: one for
 * equal monthly payments from equalInstalment and one for equal principal parts from
 * equalPrincipalInterest. The two static formulas use no view state, so they work without the
 * screen.
 */
package com.teldatro.hslu.calculator.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jtswlkj.pjbapp.R;
import com.teldatro.hslu.calculator.base.BaseActivity;
import common.app.core.lib.util.CommonUtil;

import java.util.Locale;

/**
 * Mortgage of an amount in 万元 over whole years at an annual rate in %, repaid either with equal
 * monthly payments (等额本息) or with equal principal parts (等额本金).
 */
public class HousingLoanActivity extends BaseActivity {

    public EditText amountInput, yearsInput, rateInput;
    public Button calculateButton;
    public TextView equalInstalmentView, equalPrincipalView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_housing_loan;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adaptScreen(findViewById(R.id.iv_screen));
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.housing_loan);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        amountInput = findViewById(R.id.et_loan_amount);
        yearsInput = findViewById(R.id.et_loan_years);
        rateInput = findViewById(R.id.et_loan_rate);
        equalInstalmentView = findViewById(R.id.tv_equal_instalment);
        equalPrincipalView = findViewById(R.id.tv_equal_principal);
        calculateButton = findViewById(R.id.btn_loan_calculate);
        calculateButton.setOnClickListener(v -> calculate());
    }

    public final void calculate() {
        String amount = amountInput.getText().toString();
        String years = yearsInput.getText().toString();
        String rate = rateInput.getText().toString();
        if (!CommonUtil.isNumber(amount) || !CommonUtil.isNumber(years) || !CommonUtil.isNumber(rate)) {
            ToastUtils.showShort(getString(R.string.loan_input_empty));
            return;
        }
        // The input is in 万元, so 12 becomes 120000 yuan.
        double principal = Double.parseDouble(amount) * 10000;
        int months = Integer.parseInt(years) * 12;
        // Turns the annual percent into a monthly fraction: 12 becomes 0.12 / 12 = 0.01.
        double monthRate = Double.parseDouble(rate) / 100 / 12;

        double monthly = equalInstalment(principal, monthRate, months);
        // With 120000 over 12 months at 0.01, the payment is about 10661.85, so 127942.2 is repaid
        // in all and 7942.2 of it is interest.
        equalInstalmentView.setText(getString(R.string.loan_equal_instalment, format(monthly),
                format(monthly * months - principal), format(monthly * months)));

        double interest = equalPrincipalInterest(principal, monthRate, months);
        // The first month pays 10000 + 1200 = 11200 and each later month pays 100 less; the total
        // interest is 120000 × 0.01 × 13 / 2 = 7800.
        equalPrincipalView.setText(getString(R.string.loan_equal_principal,
                format(principal / months + principal * monthRate), format(principal / months * monthRate),
                format(interest), format(principal + interest)));
    }

    /** 等额本息: P·r·(1+r)^n / ((1+r)^n − 1) every month. */
    public static double equalInstalment(double principal, double monthRate, int months) {
        double pow = Math.pow(1 + monthRate, months);
        // A zero rate makes pow 1, so this divides 0 by 0 and returns NaN.
        return principal * monthRate * pow / (pow - 1);
    }

    /**
     * 等额本金 total interest: each month pays P/n plus interest on what is left, so the interest
     * falls by P/n·r a month and sums to P·r·(n+1)/2.
     */
    public static double equalPrincipalInterest(double principal, double monthRate, int months) {
        return principal * monthRate * (months + 1) / 2;
    }

    private static String format(double value) {
        // Locale.US keeps "." as the decimal separator whatever the device locale is.
        return String.format(Locale.US, "%.2f", value);
    }
}
