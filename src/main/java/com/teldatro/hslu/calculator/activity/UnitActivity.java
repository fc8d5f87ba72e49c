package com.teldatro.hslu.calculator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jtswlkj.pjbapp.R;
import com.teldatro.hslu.calculator.base.BaseActivity;
import common.app.core.lib.util.CommonUtil;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unit converter for the type named by the "unit_type" extra (长度换算, 面积换算, ...). The user
 * types a value, picks its unit, and on = every unit of the type is listed.
 */
public class UnitActivity extends BaseActivity {

    /**
     * Per type, each unit's factor to the type's base unit (米, 平方米, 立方米, 千克, 人民币, 秒).
     */
    public static final Map<String, Map<String, Double>> TABLES = new LinkedHashMap<>();

    /** Shown under the exchange rates, which are a fixed table: no rate service can be reached. */
    public static final String RATE_NOTE = "汇率为 2024-06-28 的固定参考值（约数），仅供参考";

    static {
        table("长度换算", "千米", 1000.0, "米", 1.0, "分米", 0.1, "厘米", 0.01, "毫米", 0.001,
                "海里", 1852.0, "英里", 1609.344, "英尺", 0.3048, "英寸", 0.0254);
        table("面积换算", "平方千米", 1e6, "公顷", 1e4, "亩", 1e4 / 15, "平方米", 1.0, "平方厘米", 1e-4,
                "英亩", 4046.8564224, "平方英尺", 0.09290304);
        table("体积换算", "立方米", 1.0, "升", 1e-3, "毫升", 1e-6, "立方厘米", 1e-6,
                "加仑", 0.003785411784, "立方英尺", 0.028316846592);
        table("重量换算", "吨", 1000.0, "千克", 1.0, "克", 0.001, "斤", 0.5, "两", 0.05,
                "磅", 0.45359237, "盎司", 0.028349523125);
        table("汇率换算", "人民币", 1.0, "美元", 7.27, "欧元", 7.78, "英镑", 9.19, "日元", 0.0452,
                "港元", 0.931, "韩元", 0.00527);
        table("时间换算", "年", 365 * 86400.0, "周", 7 * 86400.0, "天", 86400.0, "小时", 3600.0,
                "分钟", 60.0, "秒", 1.0, "毫秒", 0.001);
    }

    public static void table(String type, Object... unitsAndFactors) {
        Map<String, Double> units = new LinkedHashMap<>();
        for (int i = 0; i < unitsAndFactors.length; i += 2) {
            units.put((String) unitsAndFactors[i], (Double) unitsAndFactors[i + 1]);
        }
        TABLES.put(type, units);
    }

    /**
     * Converts value from one unit of type to another, rounded to 10 significant digits without
     * trailing zeros: 1 千米 to 厘米 gives "100000", 1 公顷 to 亩 gives "15".
     */
    public static String convert(String type, double value, String from, String to) {
        Map<String, Double> units = TABLES.get(type);
        double result = value * units.get(from) / units.get(to);
        return BigDecimal.valueOf(result).round(new MathContext(10)).stripTrailingZeros().toPlainString();
    }

    public String unitType;
    public EditText inputView;
    public Spinner unitSpinner;
    public TextView resultView;

    /** The type of this screen; TimeActivity answers the time table. */
    public String getUnitType() {
        return getIntent().getStringExtra("unit_type");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adaptScreen(findViewById(R.id.iv_screen));
        unitType = getUnitType();
        ((TextView) findViewById(R.id.tv_title)).setText(unitType);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());

        inputView = findViewById(R.id.et_input);
        resultView = findViewById(R.id.tv_result);
        unitSpinner = findViewById(R.id.sp_unit);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new ArrayList<>(TABLES.get(unitType).keySet()));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(adapter);

        TextView noteView = findViewById(R.id.tv_note);
        if ("汇率换算".equals(unitType)) {
            noteView.setText(RATE_NOTE);
        } else {
            noteView.setVisibility(View.GONE);
        }
        findViewById(R.id.rl_equal).setOnClickListener(v -> showAll());
    }

    /**
     * Lists the typed value in every unit of the type, one "value unit" line each.
     */
    public void showAll() {
        String text = inputView.getText().toString().trim();
        if (!CommonUtil.isNumber(text)) {
            ToastUtils.showShort("请输入要换算的数值");
            return;
        }
        double value = Double.parseDouble(text);
        String from = (String) unitSpinner.getSelectedItem();
        StringBuilder lines = new StringBuilder();
        for (String unit : TABLES.get(unitType).keySet()) {
            if (lines.length() > 0) lines.append('\n');
            lines.append(convert(unitType, value, from, unit)).append(' ').append(unit);
        }
        resultView.setText(lines);
    }
}
