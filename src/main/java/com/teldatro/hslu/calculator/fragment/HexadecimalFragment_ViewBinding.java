/*
 * ButterKnife binding for HexadecimalFragment. The constructor finds four required views by id in
 * the root view and assigns them to the fragment's public fields; unbind nulls those fields and
 * its own target.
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

public class HexadecimalFragment_ViewBinding implements Unbinder {
    public HexadecimalFragment target;

    @UiThread
    public HexadecimalFragment_ViewBinding(HexadecimalFragment target, View source) {
        this.target = target;

        // If an id is missing from the layout, or the view has the wrong type, the lookup throws
        // an exception that names the field, so the layout and the field list must stay in step.
        target.hexadecimalEdit = Utils.findRequiredViewAsType(source, R.id.hexadecimal_customEditText, "field 'hexadecimalEdit'", EditText.class);
        target.octalTV = Utils.findRequiredViewAsType(source, R.id.hexadecimal_octalTextView, "field 'octalTV'", TextView.class);
        target.binaryTV = Utils.findRequiredViewAsType(source, R.id.hexadecimal_binaryTextView, "field 'binaryTV'", TextView.class);
        target.decimalTV = Utils.findRequiredViewAsType(source, R.id.hexadecimal_DecimalTV, "field 'decimalTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HexadecimalFragment target = this.target;
        // Because target is cleared just after this check, calling unbind twice throws here on the
        // second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are reset to null so the fragment does not keep references to views from a
        // destroyed hierarchy.
        target.hexadecimalEdit = null;
        target.octalTV = null;
        target.binaryTV = null;
        target.decimalTV = null;
    }
}
