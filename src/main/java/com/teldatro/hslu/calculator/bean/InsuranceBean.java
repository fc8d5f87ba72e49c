package com.teldatro.hslu.calculator.bean;

/**
 * Monthly insurance amounts for one salary: the employee's four parts and the company's six,
 * with their sums, plus the monthly income tax rules.
 */
public class InsuranceBean {
    public double private_yanglao;
    public double private_yiliao;
    public double private_shiye;
    public double private_gongjijin;
    public double private_sum_val;
    public double company_yanglao;
    public double company_yiliao;
    public double company_shiye;
    public double company_gongshang;
    public double company_shengyu;
    public double company_gongjijin;
    public double company_sum_val;

    /**
     * Multiplies the salary by each of the city's rates. Example: 10000 at 8% + 2% + 0.5% + 12%
     * gives a personal sum of 2250.
     */
    public static InsuranceBean calcInsure(CityModel city, double salary) {
        InsuranceBean bean = new InsuranceBean();
        bean.private_yanglao = salary * city.private_yanglao_rate;
        bean.private_yiliao = salary * city.private_yiliao_rate;
        bean.private_shiye = salary * city.private_shiye_rate;
        bean.private_gongjijin = salary * city.private_gongjijin_rate;
        bean.private_sum_val = bean.private_yanglao + bean.private_yiliao + bean.private_shiye + bean.private_gongjijin;
        bean.company_yanglao = salary * city.yanglao;
        bean.company_yiliao = salary * city.yiliao;
        bean.company_shiye = salary * city.shiye;
        bean.company_gongshang = salary * city.gongshang;
        bean.company_shengyu = salary * city.shengyu;
        bean.company_gongjijin = salary * city.gongjijin;
        bean.company_sum_val = bean.company_yanglao + bean.company_yiliao + bean.company_shiye
                + bean.company_gongshang + bean.company_shengyu + bean.company_gongjijin;
        return bean;
    }

    /** Monthly tax on income - insurance - base. */
    public static double calcDeductTax(double base, double income, double insurance) {
        return calcTax(income - insurance - base);
    }

    /** Monthly tax on income - base. */
    public static double calcPayableTax(double base, double income) {
        return calcTax(income - base);
    }

    /** The seven monthly brackets (rate and quick deduction); 0 when nothing is taxable. */
    private static double calcTax(double taxable) {
        if (taxable <= 0) {
            return 0;
        } else if (taxable <= 3000) {
            return taxable * 0.03;
        } else if (taxable <= 12000) {
            return taxable * 0.10 - 210;
        } else if (taxable <= 25000) {
            return taxable * 0.20 - 1410;
        } else if (taxable <= 35000) {
            return taxable * 0.25 - 2660;
        } else if (taxable <= 55000) {
            return taxable * 0.30 - 4410;
        } else if (taxable <= 80000) {
            return taxable * 0.35 - 7160;
        }
        return taxable * 0.45 - 15160;
    }
}
