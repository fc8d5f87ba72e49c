/*
 * ButterKnife binding for BinaryFragment. The constructor looks up four view ids in the given root
 * view and stores the views in the fragment's public fields; unbind clears them again.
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

public class BinaryFragment_ViewBinding implements Unbinder {
    public BinaryFragment target;

    @UiThread
    public BinaryFragment_ViewBinding(BinaryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the id is missing
        // from the layout or the view is not of the requested type.
        target.binaryEdit = Utils.findRequiredViewAsType(source, R.id.binary_customEditTextAsKeyboard, "field 'binaryEdit'", EditText.class);
        target.octalTV = Utils.findRequiredViewAsType(source, R.id.binary_octalTextView, "field 'octalTV'", TextView.class);
        target.decimalTV = Utils.findRequiredViewAsType(source, R.id.binary_DecimalTV, "field 'decimalTV'", TextView.class);
        target.hexadecimalTV = Utils.findRequiredViewAsType(source, R.id.binary_HexadecimalTV, "field 'hexadecimalTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BinaryFragment target = this.target;
        // A second unbind reaches this throw, because the first call has already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the old views, so they are not
        // kept alive after the view hierarchy is discarded.
        target.binaryEdit = null;
        target.octalTV = null;
        target.decimalTV = null;
        target.hexadecimalTV = null;
    }
}
