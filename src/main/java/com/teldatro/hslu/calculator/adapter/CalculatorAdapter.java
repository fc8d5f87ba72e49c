/*
 * Shows one item per CalculatorTypeBean entry and routes each tap to a tool screen.
 * onCreateViewHolder inflates view_item_calculator into an ItemHolder. onBindViewHolder sets the
 * name and icon, toggles an ad badge from BFYMethod state and attaches a click listener that
 * switches on the entry's display name. Each branch reports an event through the hosting activity
 * and starts a screen, so the display names double as routing keys and the activity must be a
 * BaseActivity.
 */
package com.teldatro.hslu.calculator.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.teldatro.hslu.calculator.activity.AmountUppercseActivity;
import com.teldatro.hslu.calculator.activity.CapacityActivity;
import com.teldatro.hslu.calculator.activity.HousingLoanActivity;
import com.teldatro.hslu.calculator.activity.IncomeTaxActivity;
import com.teldatro.hslu.calculator.activity.RelationActivity;
import com.teldatro.hslu.calculator.activity.ScientificCalculatorActivity;
import com.teldatro.hslu.calculator.activity.SystemActivity;
import com.teldatro.hslu.calculator.activity.TemperatureActivity;
import com.teldatro.hslu.calculator.activity.TimeActivity;
import com.teldatro.hslu.calculator.activity.UnitActivity;
import com.teldatro.hslu.calculator.bean.CalculatorTypeBean;
import com.jtswlkj.pjbapp.R;

import com.teldatro.hslu.calculator.base.BaseActivity;

import java.util.List;

public class CalculatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored by reference, not copied, and read on every bind and every tap, so the owner must
     * notify the adapter after changing it.
     */
    public List<CalculatorTypeBean> types;
    /**
     * Serves as inflation context, as launcher for every screen and, cast to BaseActivity, as
     * event reporter; the reward callbacks reach it through this field too.
     */
    public Activity activity;

    public CalculatorAdapter(Activity activity, List<CalculatorTypeBean> calculatorTypes) {
        this.activity = activity;
        this.types = calculatorTypes;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no items; a null list throws here.
        return types.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every item its own view type, so a holder is reused only
        // for the same position; onCreateViewHolder ignores viewType and inflates the same layout
        // each time.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // onCreateViewHolder returns only ItemHolder, so holders from this adapter always pass
        // this check.
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // getIcon must yield a drawable resource id for setImageResource.
            itemHolder.tvName.setText(types.get(position).getName());
            itemHolder.ivIcon.setImageResource(types.get(position).getIcon());
            // The badge is touched only when ads are on and review mode is off; otherwise ivAD
            // keeps the visibility it was inflated with or that an earlier bind at this position
            // gave it.
            if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                // The ad badge is shown only for these items
                if (types.get(position).getName().equals("专属福利") || types.get(position).getName().equals("科学计算器") ||types.get(position).getName().equals("大写金额")|| types.get(position).getName().equals("啊啊啊")) {
                    itemHolder.ivAD.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.ivAD.setVisibility(View.GONE);
                }
            }
            // Each bind replaces the listener. The listener looks up types.get(position) at tap
            // time, so the list must not change between bind and tap without notifying the
            // adapter.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    Bundle bundle;
                    // Dispatch is by exact display name: a name with no case does nothing on tap,
                    // and renaming an entry in the data drops its route. Each case reports its own
                    // event code before starting its screen.
                    switch (types.get(position).getName()) {
                        case "科学计算器":
                            ((BaseActivity) activity).reportEvent("003");
                            intent = new Intent(activity, ScientificCalculatorActivity.class);
                            activity.startActivity(intent);
                            break;
                        case "亲戚计算器":
                            ((BaseActivity) activity).reportEvent("014");
                            intent = new Intent(activity, RelationActivity.class);
                            activity.startActivity(intent);
                            break;
                        case "个税计算器":
                            ((BaseActivity) activity).reportEvent("005");
                            intent = new Intent(activity, IncomeTaxActivity.class);
                            activity.startActivity(intent);
                            break;
                        case "房贷计算器":
                            ((BaseActivity) activity).reportEvent("006");
                            intent = new Intent(activity, HousingLoanActivity.class);
                            activity.startActivity(intent);
                            break;
                        case "容量换算":
                            ((BaseActivity) activity).reportEvent("010");
                            intent = new Intent(activity, CapacityActivity.class);
                            activity.startActivity(intent);
                            break;
                        case "时间换算":
                            ((BaseActivity) activity).reportEvent("012");
                            intent = new Intent(activity, TimeActivity.class);
                            activity.startActivity(intent);
                            break;
                        case "温度转换":
                            ((BaseActivity) activity).reportEvent("009");
                            intent = new Intent(activity, TemperatureActivity.class);
                            activity.startActivity(intent);
                            break;
                        case "大写金额":
                            ((BaseActivity) activity).reportEvent("013");
                            intent = new Intent(activity, AmountUppercseActivity.class);
                            activity.startActivity(intent);
                            break;
                        case "进制转换":
                            ((BaseActivity) activity).reportEvent("011");
                            intent = new Intent(activity, SystemActivity.class);
                            activity.startActivity(intent);
                            break;
                        // The five unit conversions share UnitActivity and differ only by the
                        // unit_type extra, which repeats the case label; for example, tapping 面积换算
                        // reports 008 and passes unit_type 面积换算.
                        case "长度换算":
                            ((BaseActivity) activity).reportEvent("015");
                            bundle = new Bundle();
                            bundle.putString("unit_type", "长度换算");
                            intent = new Intent(activity, UnitActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                            break;
                        case "面积换算":
                            ((BaseActivity) activity).reportEvent("008");
                            bundle = new Bundle();
                            bundle.putString("unit_type", "面积换算");
                            intent = new Intent(activity, UnitActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                            break;
                        case "体积换算":
                            ((BaseActivity) activity).reportEvent("007");
                            bundle = new Bundle();
                            bundle.putString("unit_type", "体积换算");
                            intent = new Intent(activity, UnitActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                            break;
                        case "重量换算":
                            ((BaseActivity) activity).reportEvent("016");
                            bundle = new Bundle();
                            bundle.putString("unit_type", "重量换算");
                            intent = new Intent(activity, UnitActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                            break;
                        case "汇率换算":
                            ((BaseActivity) activity).reportEvent("004");
                            bundle = new Bundle();
                            bundle.putString("unit_type", "汇率换算");
                            intent = new Intent(activity, UnitActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                            break;
                        // Reports 002 and, like 亲戚计算器, starts RelationActivity, but also carries a
                        // unit_type extra of 汇率换算.
                        case "专属福利":
                            ((BaseActivity) activity).reportEvent("002");
                            bundle = new Bundle();
                            bundle.putString("unit_type", "汇率换算");
                            intent = new Intent(activity, RelationActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                            break;
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params while attachToRoot is false, because RecyclerView
        // attaches the view itself.
        return new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.view_item_calculator, parent, false));
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; ButterKnife fills
     * its three public view fields.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView ivIcon;
        @BindView(R.id.iv_ad)
        public ImageView ivAD;
        @BindView(R.id.tv_name)
        public TextView tvName;

        public ItemHolder(View view) {
            super(view);
            // Uses the generated CalculatorAdapter$ItemHolder_ViewBinding, which fails here if any
            // bound id is missing from the inflated layout.
            ButterKnife.bind(this, view);
        }
    }
}
