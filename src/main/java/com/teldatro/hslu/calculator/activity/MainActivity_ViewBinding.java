/*
 * Binds MainActivity's views from a source view, wires two click targets, and undoes both in
 * unbind. The constructor looks up each required view by ID and stores it on the activity's
 * fields. It also attaches debounced listeners to the home and setting rows, which forward to
 * onViewClicked. Those two rows are kept here as well so unbind can detach their listeners. unbind
 * may run only once, and afterwards the activity's bound fields are null.
 */
package com.teldatro.hslu.calculator.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jtswlkj.pjbapp.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View homeView;

  public View settingView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType fails when the ID is absent or the view has another type; the quoted
    // text names the field in that error.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'frameLayout'", FrameLayout.class);
    target.rbt_home = Utils.findRequiredViewAsType(source, R.id.rbt_home, "field 'rbt_home'", RadioButton.class);
    target.rbt_setting = Utils.findRequiredViewAsType(source, R.id.rbt_setting, "field 'rbt_setting'", RadioButton.class);
    target.v_tag = Utils.findRequiredView(source, R.id.v_tag, "field 'v_tag'");
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    // rl_home has no field on the activity; it is kept only in homeView so its listener can be
    // removed later.
    View view = Utils.findRequiredView(source, R.id.rl_home, "method 'onViewClicked'");
    this.homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
    this.settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target != null) {
      this.target = null;
      target.frameLayout = null;
      target.rbt_home = null;
      target.rbt_setting = null;
      target.v_tag = null;
      target.iv_new_update = null;
      this.homeView.setOnClickListener(null);
      this.homeView = null;
      this.settingView.setOnClickListener(null);
      this.settingView = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
