package base.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import base.R;

import com.eldarix.navigation.core.FlowFrameLayout;
import com.eldarix.navigation.ui.widget.LoadingLayout;

/** View binding of the root activity's layout: the global loading overlay and, inside it, the flow frame. */
public final class RootActivityBinding {

    @NonNull public final LoadingLayout globalLoading;
    @NonNull public final FlowFrameLayout flowFrameLayout;

    private RootActivityBinding(@NonNull LoadingLayout globalLoading, @NonNull FlowFrameLayout flowFrameLayout) {
        this.globalLoading = globalLoading;
        this.flowFrameLayout = flowFrameLayout;
    }

    /** Binds to the layout's root view; a missing child is reported by its resource name. */
    @NonNull
    public static RootActivityBinding bind(@NonNull View rootView) {
        int id = R.id.flowFrameLayout;
        FlowFrameLayout flowFrameLayout = rootView.findViewById(id);
        if (flowFrameLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new RootActivityBinding((LoadingLayout) rootView, flowFrameLayout);
    }
}
