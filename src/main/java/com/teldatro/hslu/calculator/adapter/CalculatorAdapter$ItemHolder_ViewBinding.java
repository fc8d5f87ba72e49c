/*
 * Fills and clears the view fields of CalculatorAdapter.ItemHolder for ButterKnife.
 * ButterKnife.bind, called in the holder's constructor, builds this binding, which looks up
 * iv_icon, iv_ad and tv_name in the item view and casts each to its field type. unbind later nulls
 * the same three fields.
 */
package com.teldatro.hslu.calculator.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jtswlkj.pjbapp.R;

public class CalculatorAdapter$ItemHolder_ViewBinding implements Unbinder {
    public CalculatorAdapter.ItemHolder target;

    @UiThread
    public CalculatorAdapter$ItemHolder_ViewBinding(CalculatorAdapter.ItemHolder target, View source) {
        this.target = target;
        
        // Each lookup fails with the quoted field name in its message if the id is absent or the
        // view has another type.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.ivAD = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAD'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CalculatorAdapter.ItemHolder target = this.target;
        // A second unbind throws, because target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.ivIcon = null;
        target.ivAD = null;
        target.tvName = null;
    }
}
