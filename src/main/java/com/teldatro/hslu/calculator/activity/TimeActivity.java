package com.teldatro.hslu.calculator.activity;

/**
 * The unit screen with the time table (年 ... 毫秒); CalculatorAdapter starts it without extras.
 */
public class TimeActivity extends UnitActivity {

    @Override
    public String getUnitType() {
        return "时间换算";
    }
}
