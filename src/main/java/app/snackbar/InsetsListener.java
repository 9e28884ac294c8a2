/*
 * Window-insets listener that copies the bottom, left and right system window insets into the
 * bar's m, n and o fields, then calls the bar's f.
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import ui.viewtree.FullScreenContent;
import ui.viewtree.OnInsetsListener;

public final class InsetsListener implements OnInsetsListener {
    public final BaseTransientBottomBar bar;

    public InsetsListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    public final FullScreenContent onApplyWindowInsets(View view, FullScreenContent insets) {
        this.bar.m = insets.getSystemWindowInsetBottom();
        this.bar.n = insets.getSystemWindowInsetLeft();
        this.bar.o = insets.getSystemWindowInsetRight();
        // Called only after all three fields are updated, so it reads the new values together
        // rather than a mix of old and new.
        this.bar.f();
        // Returns the incoming insets object itself, unchanged.
        return insets;
    }
}
