/*
 * Builds the income tax screen's city list in code. getCities supplies five CityModel entries,
 * initView adds one padded TextView per city to ll_city_list, and a tap sends that city back to
 * IncomeTaxActivity as a Parcelable extra and then closes the list.
 */
package com.teldatro.hslu.calculator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jtswlkj.pjbapp.R;
import com.teldatro.hslu.calculator.base.BaseActivity;
import com.teldatro.hslu.calculator.bean.CityModel;

/**
 * Lists the cities of the income tax screen. Tapping one reopens IncomeTaxActivity with it as
 * "select_city"; CLEAR_TOP replaces the tax screen that opened this list.
 */
public class CitySelectActivity extends BaseActivity {

    public LinearLayout cityList;

    /** The cities with their rates; IncomeTaxActivity shows the last one when none is passed. */
    public static SparseArray<CityModel> getCities() {
        SparseArray<CityModel> cities = new SparseArray<>();
        // The arguments follow the CityModel constructor: the name, the threshold 5000, the four
        // employee rates in private_* order, then the six company rates from yanglao to gongjijin.
        // Here the employee share is 0.08 + 0.02 + 0.003 + 0.05 = 15.3% of salary.
        cities.put(0, new CityModel("深圳", 5000, 0.08, 0.02, 0.003, 0.05, 0.15, 0.052, 0.007, 0.0014, 0.0045, 0.05));
        cities.put(1, new CityModel("广州", 5000, 0.08, 0.02, 0.002, 0.05, 0.14, 0.055, 0.0032, 0.002, 0.0085, 0.05));
        cities.put(2, new CityModel("杭州", 5000, 0.08, 0.02, 0.005, 0.12, 0.14, 0.095, 0.005, 0.002, 0.008, 0.12));
        cities.put(3, new CityModel("上海", 5000, 0.08, 0.02, 0.005, 0.07, 0.16, 0.095, 0.005, 0.0026, 0.01, 0.07));
        cities.put(4, new CityModel("北京", 5000, 0.08, 0.02, 0.005, 0.12, 0.16, 0.098, 0.005, 0.004, 0.008, 0.12));
        return cities;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_select;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adaptScreen(findViewById(R.id.iv_screen));
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.select_city);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        cityList = findViewById(R.id.ll_city_list);
        SparseArray<CityModel> cities = getCities();
        // SparseArray keeps its keys sorted, so valueAt walks the cities in key order 0 to 4 and
        // the list shows them in that order.
        for (int i = 0; i < cities.size(); i++) {
            final CityModel city = cities.valueAt(i);
            TextView item = new TextView(this);
            item.setText(city.name);
            item.setTextSize(16);
            // setPadding takes pixels while setTextSize(16) is in sp, so the padding does not
            // scale with the text.
            item.setPadding(40, 30, 40, 30);
            item.setOnClickListener(v -> {
                Intent intent = new Intent(CitySelectActivity.this, IncomeTaxActivity.class);
                intent.putExtra("select_city", city);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            });
            cityList.addView(item);
        }
    }
}
