/*
 * ButterKnife binding for AttentionActivity: the constructor fills iv_screen and routes iv_back
 * clicks to onViewClicked, and unbind undoes both, once only.
 */
package com.teldatro.hslu.calculator.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jtswlkj.pjbapp.R;

public class AttentionActivity_ViewBinding implements Unbinder {
    public AttentionActivity target;

    public View backView;

    @UiThread
    public AttentionActivity_ViewBinding(final AttentionActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with an exception if the layout lacks the id or the view has
        // another type, instead of leaving a null field.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Kept in a field so that unbind can remove the listener; the activity itself holds no
        // field for this view.
        backView = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so
        // onViewClicked is not run twice for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;

        // Removing the listener breaks the path from the view back to the activity through the
        // anonymous listener.
        backView.setOnClickListener(null);
        backView = null;
    }
}
