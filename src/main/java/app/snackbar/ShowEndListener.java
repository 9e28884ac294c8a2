/*
 * Animator listener that only calls the bar's c method when an animation ends. This is the same
 * end step ShowAnimationListener takes, without its scale animation.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class ShowEndListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public ShowEndListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    public final void onAnimationEnd(Animator animator) {
        this.bar.c();
    }
}
