package com.teldatro.hslu.calculator.bean;

/**
 * One tile of the home grid: its name and icon.
 */
public class CalculatorTypeBean {
    public String name;
    public int icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
