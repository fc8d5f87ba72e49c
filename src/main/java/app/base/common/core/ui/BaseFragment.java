package app.base.common.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bafenyi.zh.bafenyilib.BFYMethod;

/**
 * Base of every fragment: inflates getLayoutId(), binds the views with ButterKnife, then calls
 * setupViews.
 */
public abstract class BaseFragment extends Fragment {
    public static long lastClickTime;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        setupViews(savedInstanceState);
        return view;
    }

    public abstract int getLayoutId();

    public abstract void setupViews(Bundle savedInstanceState);

    public void reportEvent(String eventId) {
        BFYMethod.report(getActivity(), eventId);
    }

    /**
     * True when called again within 500 ms of the previous call.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }
}
