/*
 * ButterKnife binding for DecimalFragment. It fills one EditText and three TextView fields from
 * ids in the root view and empties them again on unbind.
 */
package com.teldatro.hslu.calculator.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jtswlkj.pjbapp.R;

public class DecimalFragment_ViewBinding implements Unbinder {
    public DecimalFragment target;

    @UiThread
    public DecimalFragment_ViewBinding(DecimalFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent from the layout or the view is
        // not an instance of the requested class.
        target.decimalEdit = Utils.findRequiredViewAsType(source, R.id.decimal_editText, "field 'decimalEdit'", EditText.class);
        target.octalTV = Utils.findRequiredViewAsType(source, R.id.decimal_octalTextView, "field 'octalTV'", TextView.class);
        target.binaryTV = Utils.findRequiredViewAsType(source, R.id.decimal_binaryTV, "field 'binaryTV'", TextView.class);
        target.hexadecimalTV = Utils.findRequiredViewAsType(source, R.id.decimal_HexadecimalTV, "field 'hexadecimalTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and then set to null, so a repeated unbind throws here
        // instead of silently doing nothing.
        DecimalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All four fields are reset so the fragment holds no views from a hierarchy that has been
        // torn down.
        target.decimalEdit = null;
        target.octalTV = null;
        target.binaryTV = null;
        target.hexadecimalTV = null;
    }
}
