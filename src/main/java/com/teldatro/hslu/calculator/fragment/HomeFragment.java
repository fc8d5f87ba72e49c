/*
 * Home tab. setupViews sets the title bar icon and text, builds the calculator entry list from the
 * parallel icon and name arrays in AppConstants, and shows that list through CalculatorAdapter in
 * a two-column grid. Which entries are listed depends on the library's ad and review flags. The
 * banner area, its close text and the capsule ad image are hidden on every setup.
 */
package com.teldatro.hslu.calculator.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.teldatro.hslu.calculator.adapter.CalculatorAdapter;
import com.teldatro.hslu.calculator.bean.CalculatorTypeBean;
import com.jtswlkj.pjbapp.R;

import calc.app.common.core.AppConstants;
import app.base.common.core.ui.BaseFragment;
import calc.app.common.core.util.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_calpuse_ad)
    public ImageView ivCapsuleAd;
    @BindView(R.id.rl_banner)
    public RelativeLayout rlBanner;
    @BindView(R.id.tv_close_banner)
    public TextView tv_close_banner;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    public Activity activity;
    /**
     * Created fresh in each setupViews call and handed to the adapter as the same list object,
     * which the adapter then displays.
     */
    public List<CalculatorTypeBean> calculatorTypes;
    public CalculatorAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        activity = getActivity();
        ivLeft.setImageResource(R.mipmap.icon_calculator);
        tvTitle.setText(R.string.app_name);
        calculatorTypes = new ArrayList<>();
        // Icons and names are read at the same index. The loop is bounded by TYPE_ICONS, so
        // TYPE_NAMES needs at least as many entries, or indexing throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < AppConstants.TYPE_ICONS.length; i++) {
            CalculatorTypeBean calculatorType = new CalculatorTypeBean();
            calculatorType.setIcon(AppConstants.TYPE_ICONS[i]);
            calculatorType.setName(AppConstants.TYPE_NAMES[i]);
            Log.e("HomeFragment", "setupViews: " + AppConstants.TYPE_NAMES[i]);
            // With ads off or the review state on, only the entry named 专属福利 is left out.
            // Otherwise every entry is added, keeping array order.
            if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState()) {
                if (AppConstants.TYPE_NAMES[i].equals("专属福利")){
                    // the welfare entry is hidden while ads are off
                }else {
                    calculatorTypes.add(calculatorType);
                }
            }else {
                calculatorTypes.add(calculatorType);
            }
        }
        // The adapter receives the Activity captured by getActivity at the start of setupViews.
        adapter = new CalculatorAdapter(activity, calculatorTypes);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        // The first argument, 2, matches the GridLayoutManager's span count above, so a change to
        // one needs the same change to the other.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, 30, true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        // These three views are hidden whatever the ad flags are.
        rlBanner.setVisibility(View.GONE);
        ivCapsuleAd.setVisibility(View.GONE);
        tv_close_banner.setVisibility(View.GONE);
    }
}
