package com.teldatro.hslu.calculator.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.blankj.utilcode.util.BarUtils;

/**
 * Base of every screen: sets getLayoutId(), binds the views with ButterKnife, then calls
 * initView. A swipe from the left edge to the right closes the screen unless
 * setSwipeBackEnable(false) turned it off.
 */
public abstract class BaseActivity extends FragmentActivity {
    public boolean swipeBackEnable = true;
    /**
     * Where the current swipe started, or -1 when it did not start at the left edge.
     */
    public float swipeStartX = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable) {
            float density = getResources().getDisplayMetrics().density;
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                swipeStartX = ev.getX() < 24 * density ? ev.getX() : -1;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && swipeStartX >= 0
                    && ev.getX() - swipeStartX > 100 * density) {
                swipeStartX = -1;
                finish();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Lets the window draw under the status bar and gives the iv_screen bar the status bar's
     * height, so the title stays below it.
     */
    public void adaptScreen(View view) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        view.setLayoutParams(params);
    }

    public void reportEvent(String eventId) {
        BFYMethod.report(this, eventId);
    }
}
