/*
 * Shows a salary and tax calculator for one city, taken from the launching intent's "select_city"
 * extra or, when that extra is absent, from the entry with the highest key in CitySelectActivity's
 * city table. A single click listener serves both calculate buttons and branches on the clicked
 * view's id. One branch goes forward from a gross amount by subtracting personal insurance and
 * tax. The other goes back from a net amount to an estimated gross. Every figure is written into
 * the result table, which becomes visible at once or only after a reward video reports completion,
 * depending on the BFYMethod ad and review states.
 */
package com.teldatro.hslu.calculator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.teldatro.hslu.calculator.bean.CityModel;
import com.teldatro.hslu.calculator.bean.InsuranceBean;
import com.jtswlkj.pjbapp.R;

import app.shared.core.common.util.RewardCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.teldatro.hslu.calculator.base.BaseActivity;
import com.teldatro.hslu.calculator.util.AdUtil;

import common.app.core.lib.util.CommonUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class IncomeTaxActivity extends BaseActivity {

    public ImageView backButton;
    public Button cityButton;
    public LinearLayout resultLayout;
    public EditText salaryInput;
    public TextView calculateButton;
    public TextView inverseButton;
    public TextView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_tax;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        View view = findViewById(R.id.iv_screen);
        adaptScreen(view);
        Intent intent = getIntent();
        CityModel selectedCity = intent.getParcelableExtra("select_city");
        if (selectedCity == null) {
            SparseArray<CityModel> cities = CitySelectActivity.getCities();
            List<CityModel> cityList = new ArrayList<>();
            // The loop runs backwards, so cityList.get(0) is valueAt(size - 1), the entry with the
            // largest key, because SparseArray keeps its keys in ascending order. If the table is
            // empty, get(0) throws IndexOutOfBoundsException.
            for (int i = cities.size() - 1; i >= 0; i--) {
                cityList.add(cities.valueAt(i));
            }
            selectedCity = cityList.get(0);
        }
        initViews(selectedCity);
    }

    public final void initViews(final CityModel city) {
        salaryInput = findViewById(R.id.input_salary);
        titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.tax_calculator);
        backButton = findViewById(R.id.iv_left);
        backButton.setOnClickListener(view -> finish());
        // FLAG_ACTIVITY_NO_HISTORY keeps the selector off the back stack once the user leaves it.
        // This activity reads no result from it, so the city used here comes only from the intent
        // given to initView.
        View.OnClickListener changeCityListener = new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(IncomeTaxActivity.this, CitySelectActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
            }
        };
        cityButton = findViewById(R.id.select_cities);
        // The city button only displays the name; opening the selector is wired to tv_city below.
        cityButton.setText(city.name);
        TextView changeBtn = findViewById(R.id.tv_city);
        changeBtn.setOnClickListener(changeCityListener);
        resultLayout = findViewById(R.id.table_view_result);
        View.OnClickListener calculateListener = new View.OnClickListener() {
            public void onClick(View button) {
                // An empty field, or one that holds no number, shows its own hint as a toast and
                // stops before anything is computed or hidden.
                String salary_string = salaryInput.getText().toString();
                if (!CommonUtil.isNumber(salary_string)) {
                    Toast.makeText(IncomeTaxActivity.this, salaryInput.getHint().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The keyboard is dismissed only after validation passes, so invalid input leaves
                // the field focused for correction.
                salaryInput.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(salaryInput.getWindowToken(), 0);
                // The text parses as a double, as checked above.
                double input_value = Double.valueOf(salary_string);
                // In both branches, an input below this threshold yields zero tax without calling
                // either tax helper.
                double base_salary = city.base_salary;
                InsuranceBean insure;
                // This is computed from the raw input on every click: the forward branch and the
                // fallback branch use it as is, while the inverse branch replaces it with
                // insurance computed on an estimated gross.
                InsuranceBean mInsure = InsuranceBean.calcInsure(city, input_value);
                double res_pre_tax = 0.0;
                double res_after_tax = 0.0;
                double res_pay_tax = 0.0;
                double res_full_insurance = 0.0;

                // Forward case. For example, with input 10000, private_sum_val 1050 and tax 45,
                // after-tax is 10000 - 1050 - 45 = 8905, and the displayed insurance equals the
                // personal total.
                if (button.getId() == R.id.button_calculate_after_tax_income) {
                    res_pre_tax = input_value;
                    double deduct_insure_ = mInsure.private_sum_val;
                    if (input_value < base_salary) {
                        res_pay_tax = 0;
                    } else {
                        res_pay_tax = InsuranceBean.calcDeductTax(base_salary, input_value, deduct_insure_);
                    }
                    res_after_tax = input_value - deduct_insure_ - res_pay_tax;
                    res_full_insurance = deduct_insure_;
                    insure = mInsure;
                } else if (button.getId() == R.id.button_inverse_pre_tax_income) {
                    if (input_value < base_salary) {
                        res_pay_tax = 0;
                    } else {
                        res_pay_tax = InsuranceBean.calcPayableTax(base_salary, input_value);
                    }
                    res_after_tax = input_value;
                    double perc_before = 1 - (city.private_yanglao_rate +
                            city.private_yiliao_rate +
                            city.private_shiye_rate +
                            city.private_gongjijin_rate);
                    double after_tax = input_value + res_pay_tax;
                    insure = InsuranceBean.calcInsure(city, after_tax / perc_before);
                    double isure_amount_no_month = insure.private_sum_val;
                    res_full_insurance = isure_amount_no_month;
                    res_pre_tax = after_tax + isure_amount_no_month;
                } else {
                    insure = mInsure;
                }

                TextView textView_pre_tax = findViewById(R.id.text_pre_tax_income);
                // "###,###" groups by thousands and shows no decimals, using DecimalFormat's
                // default HALF_EVEN rounding. For example, 12345.5 shows as "12,346" and 12344.5
                // as "12,344".
                textView_pre_tax.setText(new DecimalFormat("###,###").format(res_pre_tax));

                TextView textView_after_tax = findViewById(R.id.text_after_tax_income);
                textView_after_tax.setText(new DecimalFormat("###,###").format(res_after_tax));

                TextView textView_pay_tax = findViewById(R.id.text_pay_tax_value);
                textView_pay_tax.setText(new DecimalFormat("###,###").format(res_pay_tax));

                TextView textView_full_insurance = findViewById(R.id.text_full_insurance);
                textView_full_insurance.setText(new DecimalFormat("###,###").format(res_full_insurance));

                TextView textView_private_yanglao = findViewById(R.id.private_yanglao);
                textView_private_yanglao.setText(new DecimalFormat("###,###").format(insure.private_yanglao));

                TextView textView_private_yiliao = findViewById(R.id.private_yiliao);
                textView_private_yiliao.setText(new DecimalFormat("###,###").format(insure.private_yiliao));

                TextView textView_private_shiye = findViewById(R.id.private_shiye);
                textView_private_shiye.setText(new DecimalFormat("###,###").format(insure.private_shiye));

                TextView textView_private_gongjijin = findViewById(R.id.private_gongjijin);
                textView_private_gongjijin.setText(new DecimalFormat("###,###").format(insure.private_gongjijin));

                TextView textView_private_sum_val = findViewById(R.id.private_sum_val);
                textView_private_sum_val.setText(new DecimalFormat("###,###").format(insure.private_sum_val));


                TextView textView_company_yanglao = findViewById(R.id.company_yanglao);
                textView_company_yanglao.setText(new DecimalFormat("###,###").format(insure.company_yanglao));

                TextView textView_company_yiliao = findViewById(R.id.company_yiliao);
                textView_company_yiliao.setText(new DecimalFormat("###,###").format(insure.company_yiliao));

                TextView textView_company_shiye = findViewById(R.id.company_shiye);
                textView_company_shiye.setText(new DecimalFormat("###,###").format(insure.company_shiye));

                TextView textView_company_gongshang = findViewById(R.id.company_gongshang);
                textView_company_gongshang.setText(new DecimalFormat("###,###").format(insure.company_gongshang));

                TextView textView_company_shengyu = findViewById(R.id.company_shengyu);
                textView_company_shengyu.setText(new DecimalFormat("###,###").format(insure.company_shengyu));

                TextView textView_company_gongjijin = findViewById(R.id.company_gongjijin);
                textView_company_gongjijin.setText(new DecimalFormat("###,###").format(insure.company_gongjijin));

                TextView textView_company_sum_val = findViewById(R.id.company_sum_val);
                textView_company_sum_val.setText(new DecimalFormat("###,###").format(insure.company_sum_val));
                // 判断是否有广告 是否显示广告
                if (BFYMethod.isShowAdState()) {
                    if (!BFYMethod.isReviewState()) {
                        reportEvent("101");
                        // Event "101" is reported before the video is requested, and "201" only
                        // when the callback reports success.
                        AdUtil.showRewardVideoAd(IncomeTaxActivity.this, "广告加载中...", false, new RewardCallback() {
                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onResult(boolean result) {
                                if (result) {
                                    reportEvent("201");
                                    // show the result
                                    resultLayout.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtils.showShort("未看完，不能获得奖励！");
                                }
                            }
                        });
                    } else {
                        // show the result
                        resultLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // show the result
                    resultLayout.setVisibility(View.VISIBLE);
                }

            }
        };

        calculateButton = findViewById(R.id.button_calculate_after_tax_income);
        calculateButton.setOnClickListener(calculateListener);
        inverseButton = findViewById(R.id.button_inverse_pre_tax_income);
        inverseButton.setOnClickListener(calculateListener);
        // The ad icon is set under the same two conditions that gate the reward video in the click
        // listener, so it appears exactly on buttons whose results need a watched video.
        if (BFYMethod.isShowAdState()) {
            if (!BFYMethod.isReviewState()) {
                calculateButton.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_btn_ad), null, null, null);
                inverseButton.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_btn_ad), null, null, null);
            }
        }
    }
}
