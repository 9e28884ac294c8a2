/*
 * Touch listener that, on every event, tells the LoadingLayout's parents not to intercept touches
 * and returns true, so the event counts as consumed by this listener.
 */
package app.navbar;

import android.view.MotionEvent;
import android.view.View;

import com.eldarix.navigation.ui.widget.LoadingLayout;

public final class LoadingTouchInterceptor implements View.OnTouchListener {
    public final LoadingLayout loadingLayout;

    public LoadingTouchInterceptor(LoadingLayout loadingLayout) {
        this.loadingLayout = loadingLayout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = LoadingLayout.DEFAULT_FLAGS;
        this.loadingLayout.requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
