/*
 * Runnable that calls the bar's b method when run, the same call DismissListener makes at
 * animation end.
 */
package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class DismissRunnable implements Runnable {
    public final BaseTransientBottomBar bar;

    public DismissRunnable(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    public final void run() {
        this.bar.b();
    }
}
