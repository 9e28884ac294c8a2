/*
 * Animator listener that calls the bar's b method when the animation ends, whether it finished or
 * was cancelled.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class DismissListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public DismissListener(BaseTransientBottomBar baseTransientBottomBar, int dismissEvent) {
        this.bar = baseTransientBottomBar;
    }

    public final void onAnimationEnd(Animator animator) {
        this.bar.b();
    }
}
