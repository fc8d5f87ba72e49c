/*
 * Fills HomeFragment's six view fields from an inflated layout in the constructor and nulls them
 * again in unbind, so the fragment stops holding views once its layout is torn down. The binding
 * keeps the fragment in target until unbind, which clears target first so a second unbind call
 * fails instead of running twice.
 */
package com.teldatro.hslu.calculator.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jtswlkj.pjbapp.R;

/**
 * Binds HomeFragment's view fields from its inflated layout. Each id must be present in this
 * layout, or findRequiredViewAsType throws while binding.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here as its
   * already-cleared marker.
   */
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCapsuleAd = Utils.findRequiredViewAsType(source, R.id.iv_calpuse_ad, "field 'ivCapsuleAd'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.tv_close_banner = Utils.findRequiredViewAsType(source, R.id.tv_close_banner, "field 'tv_close_banner'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivCapsuleAd = null;
    target.recyclerView = null;
    target.rlBanner = null;
    target.tv_close_banner = null;
  }
}
