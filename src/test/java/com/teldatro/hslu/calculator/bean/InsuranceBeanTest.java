/*
 * Checks the static tax and insurance sums of InsuranceBean with plain JUnit. calcPayableTax takes
 * a threshold and a salary, and calcDeductTax also subtracts the insurance first. calcInsure
 * multiplies each of a CityModel's rates by the salary, for every personal and company item.
 */
package com.teldatro.hslu.calculator.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InsuranceBeanTest {

    @Test
    public void taxBracketsChangeRateAtTheirEdges() {
        // {taxable, tax at the edge, tax one yuan above it}
        double[][] edges = {
                {3000, 90, 90.1}, {12000, 990, 990.2}, {25000, 3590, 3590.25},
                {35000, 6090, 6090.3}, {55000, 12090, 12090.35}, {80000, 20840, 20840.45}};
        // Example row: 3000 taxable at 3% is 90, and one yuan more is taxed at 10%, giving 90.1.
        // calcDeductTax with a salary of 7000 plus the edge and insurance of 2000 reaches the same
        // taxable amount.
        for (double[] e : edges) {
            assertEquals(e[1], InsuranceBean.calcPayableTax(5000, 5000 + e[0]), 1e-6);
            assertEquals(e[2], InsuranceBean.calcPayableTax(5000, 5001 + e[0]), 1e-6);
            assertEquals(e[1], InsuranceBean.calcDeductTax(5000, 7000 + e[0], 2000), 1e-6);
        }
        // One yuan over the threshold is taxed at the first rate of 3%.
        assertEquals(0.03, InsuranceBean.calcPayableTax(5000, 5001), 1e-9);
    }

    @Test
    public void taxNeverBelowZero() {
        // Tax is zero at or below the threshold, never negative.
        assertEquals(0, InsuranceBean.calcPayableTax(5000, 5000), 0);
        assertEquals(0, InsuranceBean.calcPayableTax(5000, 3000), 0);
        // Above the threshold, but not after the insurance.
        assertEquals(0, InsuranceBean.calcDeductTax(5000, 6000, 1350), 0);
    }

    @Test
    public void calcInsureMultipliesEachRateAndSums() {
        // The personal items 800 + 200 + 50 + 1200 sum to 2250 on a salary of 10000. The company
        // items 1600 + 1000 + 50 + 40 + 80 + 1200 sum to 3970.
        CityModel city = new CityModel("测试", 5000, 0.08, 0.02, 0.005, 0.12, 0.16, 0.1, 0.005, 0.004, 0.008, 0.12);
        InsuranceBean bean = InsuranceBean.calcInsure(city, 10000);
        assertEquals(800, bean.private_yanglao, 1e-9);
        assertEquals(200, bean.private_yiliao, 1e-9);
        assertEquals(50, bean.private_shiye, 1e-9);
        assertEquals(1200, bean.private_gongjijin, 1e-9);
        assertEquals(2250, bean.private_sum_val, 1e-9);
        assertEquals(1600, bean.company_yanglao, 1e-9);
        assertEquals(1000, bean.company_yiliao, 1e-9);
        assertEquals(50, bean.company_shiye, 1e-9);
        assertEquals(40, bean.company_gongshang, 1e-9);
        assertEquals(80, bean.company_shengyu, 1e-9);
        assertEquals(1200, bean.company_gongjijin, 1e-9);
        assertEquals(3970, bean.company_sum_val, 1e-9);
    }
}
