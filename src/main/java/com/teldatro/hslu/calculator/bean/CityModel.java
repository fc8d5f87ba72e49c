/*
 * Holds one city's tax threshold and insurance rates and carries them between screens as a
 * Parcelable. CitySelectActivity builds the cities and puts the chosen one in an Intent, and
 * InsuranceBean.calcInsure multiplies a salary by each rate. Parcel data carries no field names,
 * so the Parcel constructor and writeToParcel must keep the same twelve values in the same order.
 */
package com.teldatro.hslu.calculator.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One city of the income tax screen: its monthly tax threshold and the insurance rates (as
 * fractions, 0.08 = 8%) paid by the employee (private_*) and by the company.
 */
public class CityModel implements Parcelable {
    public String name;
    public double base_salary;
    /**
     * These are the employee rates, which calcInsure sums into private_sum_val.
     */
    public double private_yanglao_rate;
    public double private_yiliao_rate;
    public double private_shiye_rate;
    public double private_gongjijin_rate;
    /**
     * These are the rates for the six company parts, which calcInsure sums into company_sum_val.
     */
    public double yanglao;
    public double yiliao;
    public double shiye;
    public double gongshang;
    public double shengyu;
    public double gongjijin;

    public CityModel(String name, double base_salary, double private_yanglao_rate, double private_yiliao_rate,
                     double private_shiye_rate, double private_gongjijin_rate, double yanglao, double yiliao,
                     double shiye, double gongshang, double shengyu, double gongjijin) {
        this.name = name;
        this.base_salary = base_salary;
        this.private_yanglao_rate = private_yanglao_rate;
        this.private_yiliao_rate = private_yiliao_rate;
        this.private_shiye_rate = private_shiye_rate;
        this.private_gongjijin_rate = private_gongjijin_rate;
        this.yanglao = yanglao;
        this.yiliao = yiliao;
        this.shiye = shiye;
        this.gongshang = gongshang;
        this.shengyu = shengyu;
        this.gongjijin = gongjijin;
    }

    protected CityModel(Parcel in) {
        // Reads the values in the order writeToParcel wrote them; a new field must be added at the
        // same place in both methods, or every later value shifts.
        this(in.readString(), in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble(),
                in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeDouble(base_salary);
        dest.writeDouble(private_yanglao_rate);
        dest.writeDouble(private_yiliao_rate);
        dest.writeDouble(private_shiye_rate);
        dest.writeDouble(private_gongjijin_rate);
        dest.writeDouble(yanglao);
        dest.writeDouble(yiliao);
        dest.writeDouble(shiye);
        dest.writeDouble(gongshang);
        dest.writeDouble(shengyu);
        dest.writeDouble(gongjijin);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild parcelled CityModel objects, such as one sent as
     * an Intent extra.
     */
    public static final Creator<CityModel> CREATOR = new Creator<CityModel>() {
        @Override
        public CityModel createFromParcel(Parcel in) {
            return new CityModel(in);
        }

        @Override
        public CityModel[] newArray(int size) {
            return new CityModel[size];
        }
    };
}
