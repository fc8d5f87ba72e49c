/*
 * Shows the news screen: supplies the fragment_news layout to the base fragment, then sets the
 * header icon and title text in setupViews from the bound views.
 */
package com.teldatro.hslu.calculator.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jtswlkj.pjbapp.R;

import app.base.common.core.ui.BaseFragment;

public class NewsFragment extends BaseFragment {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        ivLeft.setImageResource(R.mipmap.icon_news);
        tvTitle.setText(R.string.news);
    }
}
