package calc.app.common.core;

import com.jtswlkj.pjbapp.R;

/**
 * The home grid's tiles: TYPE_NAMES[i] is shown with TYPE_ICONS[i]. Each name must match a case
 * in CalculatorAdapter, which routes clicks by name.
 */
public class AppConstants {
    public static final String[] TYPE_NAMES = {"科学计算器", "大写金额", "亲戚计算器", "个税计算器", "房贷计算器",
            "进制转换", "温度转换", "容量换算", "时间换算", "长度换算", "面积换算", "体积换算", "重量换算", "汇率换算", "专属福利"};

    public static final int[] TYPE_ICONS = {R.mipmap.icon_scientific, R.mipmap.icon_amount, R.mipmap.icon_relation,
            R.mipmap.icon_tax, R.mipmap.icon_loan, R.mipmap.icon_system, R.mipmap.icon_temperature, R.mipmap.icon_capacity,
            R.mipmap.icon_time, R.mipmap.icon_length, R.mipmap.icon_area, R.mipmap.icon_volume, R.mipmap.icon_weight,
            R.mipmap.icon_rate, R.mipmap.icon_welfare};
}
