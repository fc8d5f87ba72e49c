/*
 * Connects RelationActivity's fields and key handler to views found under a source view, and
 * disconnects them in unbind. The constructor first resolves the display views by type. For each
 * keypad key it finds the view, casts it onto its activity field, keeps it here and sets a
 * debounced listener that forwards to onClickRelation. The back icon gets a listener but no
 * activity field. unbind nulls the activity's fields, detaches each kept listener, and throws if
 * called a second time.
 */
package com.teldatro.hslu.calculator.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldatro.hslu.calculator.widget.SingleLineZoomTextView;
import com.jtswlkj.pjbapp.R;

public class RelationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public RelationActivity target;

  /**
   * Each View field here exists so unbind can remove the listener that was set on that view.
   */
  public View husbandView;

  public View wifeView;

  public View delView;

  public View acView;

  public View fatherView;

  public View motherView;

  public View bro1View;

  public View bro2View;

  public View sister1View;

  public View sister2View;

  public View sonView;

  public View daughterView;

  public View equalView;

  public View backView;

  @UiThread
  public RelationActivity_ViewBinding(final RelationActivity target, View source) {
    this.target = target;
    // Display views are bound only as fields and receive no click listener; a missing ID or wrong
    // view type makes the lookup fail, naming the field in the message.
    target.mRlScreen = Utils.findRequiredViewAsType(source, R.id.rl_screen, "field 'mRlScreen'", RelativeLayout.class);
    target.mTvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'mTvCall'", SingleLineZoomTextView.class);
    target.mTvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'mTvRelation'", TextView.class);
    target.mLlKeyBoard = Utils.findRequiredViewAsType(source, R.id.ll_keyboard, "field 'mLlKeyBoard'", LinearLayout.class);
    // Each key is found as a plain View first so the same instance can be cast for the field and
    // also receive the listener; the description names both uses for error messages.
    View view = Utils.findRequiredView(source, R.id.btn_husband, "field 'mTvHusband' and method 'onClickRelation'");
    target.mTvHusband = Utils.castView(view, R.id.btn_husband, "field 'mTvHusband'", TextView.class);
    this.husbandView = view;
    // doClick passes the clicked view on, so onClickRelation can switch on its ID; the same
    // forwarding is repeated for every key.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRelation(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wife, "field 'mTvWife' and method 'onClickRelation'");
    target.mTvWife = Utils.castView(view, R.id.btn_wife, "field 'mTvWife'", TextView.class);
    this.wifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRelation(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mRlDel' and method 'onClickRelation'");
    // The delete key is a RelativeLayout, so it is cast to that type rather than TextView; the
    // listener is wired the same way.
    target.mRlDel = Utils.castView(view, R.id.btn_del, "field 'mRlDel'", RelativeLayout.class);
    this.delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRelation(clicked);
      }
    });
    // AC resets the chain inside the activity; here it is bound exactly like the relative keys.
    view = Utils.findRequiredView(source, R.id.btn_AC, "field 'mTvAC' and method 'onClickRelation'");
    target.mTvAC = Utils.castView(view, R.id.btn_AC, "field 'mTvAC'", TextView.class);
    this.acView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRelation(clicked);
      }
    });
    // The father key's ID is btn_fathter, the same ID the activity switches on.
    view = Utils.findRequiredView(source, R.id.btn_fathter, "field 'mTvFather' and method 'onClickRelation'");
    target.mTvFather = Utils.castView(view, R.id.btn_fathter, "field 'mTvFather'", TextView.class);
    this.fatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRelation(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mother, "field 'mTvMother' and method 'onClickRelation'");
    target.mTvMother = Utils.castView(view, R.id.btn_mother, "field 'mTvMother'", TextView.class);
    this.motherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRelation(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bro1, "field 'mTvBro1' and method 'onClickRelation'");
    target.mTvBro1 = Utils.castView(view, R.id.btn_bro1, "field 'mTvBro1'", TextView.class);
    this.bro1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRelation(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bro2, "field 'mTvBro2' and method 'onClickRelation'");
    target.mTvBro2 = Utils.castView(view, R.id.btn_bro2, "field 'mTvBro2'", TextView.class);
    this.bro2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRelation(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sister1, "field 'mTvSister1' and method 'onClickRelation'");
    target.mTvSister1 = Utils.castView(view, R.id.btn_sister1, "field 'mTvSister1'", TextView.class);
    this.sister1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRelation(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sister2, "field 'mTvSister2' and method 'onClickRelation'");
    target.mTvSister2 = Utils.castView(view, R.id.btn_sister2, "field 'mTvSister2'", TextView.class);
    this.sister2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRelation(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_son, "field 'mTvSon' and method 'onClickRelation'");
    target.mTvSon = Utils.castView(view, R.id.btn_son, "field 'mTvSon'", TextView.class);
    this.sonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRelation(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daughter, "field 'mTvDaughter' and method 'onClickRelation'");
    target.mTvDaughter = Utils.castView(view, R.id.btn_daughter, "field 'mTvDaughter'", TextView.class);
    this.daughterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRelation(clicked);
      }
    });
    // The equal key triggers the calculation in onClickRelation; its binding differs in nothing
    // from the other keys.
    view = Utils.findRequiredView(source, R.id.btn_equal, "field 'mTvEqual' and method 'onClickRelation'");
    target.mTvEqual = Utils.castView(view, R.id.btn_equal, "field 'mTvEqual'", TextView.class);
    this.equalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRelation(clicked);
      }
    });
    // tvTitle is bound between the keys; each lookup is independent, so the order does not matter.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back icon has no field in the activity, so its view is kept only in backView; its click
    // reaches the same handler, which finishes the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClickRelation'");
    this.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRelation(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationActivity target = this.target;
    if (target != null) {
      // Clearing target first marks the binding as used before the activity's fields are nulled.
      this.target = null;
      target.mRlScreen = null;
      target.mTvCall = null;
      target.mTvRelation = null;
      target.mLlKeyBoard = null;
      target.mTvHusband = null;
      target.mTvWife = null;
      target.mRlDel = null;
      target.mTvAC = null;
      target.mTvFather = null;
      target.mTvMother = null;
      target.mTvBro1 = null;
      target.mTvBro2 = null;
      target.mTvSister1 = null;
      target.mTvSister2 = null;
      target.mTvSon = null;
      target.mTvDaughter = null;
      target.mTvEqual = null;
      target.tvTitle = null;
      // The listeners capture the activity, so removing them from the views stops clicks from
      // reaching onClickRelation after unbind.
      this.husbandView.setOnClickListener(null);
      this.husbandView = null;
      this.wifeView.setOnClickListener(null);
      this.wifeView = null;
      this.delView.setOnClickListener(null);
      this.delView = null;
      this.acView.setOnClickListener(null);
      this.acView = null;
      this.fatherView.setOnClickListener(null);
      this.fatherView = null;
      this.motherView.setOnClickListener(null);
      this.motherView = null;
      this.bro1View.setOnClickListener(null);
      this.bro1View = null;
      this.bro2View.setOnClickListener(null);
      this.bro2View = null;
      this.sister1View.setOnClickListener(null);
      this.sister1View = null;
      this.sister2View.setOnClickListener(null);
      this.sister2View = null;
      this.sonView.setOnClickListener(null);
      this.sonView = null;
      this.daughterView.setOnClickListener(null);
      this.daughterView = null;
      this.equalView.setOnClickListener(null);
      this.equalView = null;
      this.backView.setOnClickListener(null);
      this.backView = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
