/*
 * ButterKnife binding for CapacityActivity: the constructor fills the seven TextView-type fields,
 * rlEqual and tvTitle, and puts listeners on rl_equal and iv_left that both call target.onClick,
 * which tells them apart by id. unbind clears every field it set and both listeners, and a second
 * call throws.
 */
package com.teldatro.hslu.calculator.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jtswlkj.pjbapp.R;

public class CapacityActivity_ViewBinding implements Unbinder {
    public CapacityActivity target;

    public View equalView;

    public View leftView;

    @UiThread
    public CapacityActivity_ViewBinding(final CapacityActivity target, View source) {
        this.target = target;

        View view;
        target.tvBit = Utils.findRequiredViewAsType(source, R.id.tv_bit, "field 'tvBit'", EditText.class);
        target.tvByte = Utils.findRequiredViewAsType(source, R.id.tv_byte, "field 'tvByte'", EditText.class);
        target.tvKilobyte = Utils.findRequiredViewAsType(source, R.id.tv_kilobyte, "field 'tvKilobyte'", EditText.class);
        target.tvMegabyte = Utils.findRequiredViewAsType(source, R.id.tv_megabyte, "field 'tvMegabyte'", EditText.class);
        target.tvGigabyte = Utils.findRequiredViewAsType(source, R.id.tv_gigabyte, "field 'tvGigabyte'", EditText.class);
        target.tvTerabyte = Utils.findRequiredViewAsType(source, R.id.tv_terabyte, "field 'tvTerabyte'", EditText.class);
        target.tvEqual = Utils.findRequiredViewAsType(source, R.id.tv_equal, "field 'tvEqual'", TextView.class);
        // One lookup serves both the rlEqual field and the click listener; castView then checks
        // that the view is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_equal, "field 'rlEqual' and method 'onClick'");
        target.rlEqual = Utils.castView(view, R.id.rl_equal, "field 'rlEqual'", RelativeLayout.class);
        // Kept in a field so that unbind can remove its listener even after target.rlEqual has
        // been cleared.
        equalView = view;
        // The debouncing listener drops a click that follows another at once, which keeps a double
        // tap from checking twice or requesting two reward videos.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // iv_left has no field in the activity, only the listener, so this binding holds the only
        // reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CapacityActivity target = this.target;
        // target is cleared before anything else, so a second call fails here without touching the
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBit = null;
        target.tvByte = null;
        target.tvKilobyte = null;
        target.tvMegabyte = null;
        target.tvGigabyte = null;
        target.tvTerabyte = null;
        target.tvEqual = null;
        target.rlEqual = null;
        target.tvTitle = null;

        // Clearing both listeners removes the path from these views back to the activity through
        // the anonymous listener classes.
        equalView.setOnClickListener(null);
        equalView = null;
        leftView.setOnClickListener(null);
        leftView = null;
    }
}
