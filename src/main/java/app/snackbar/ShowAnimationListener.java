/*
 * Listener that, when its animation starts, grows the bar's content view vertically from zero to
 * full scale, and calls the bar's c method when the animation ends. The scale runs for bar.a after
 * a delay of bar.c minus bar.a, so it ends when a span of length bar.c ends.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.ref.Reference;

import ui.viewtree.ViewAnimationHandle;
import ui.viewtree.ViewCompatLib;

public final class ShowAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public ShowAnimationListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    public final void onAnimationEnd(Animator animator) {
        this.bar.c();
    }

    public final void onAnimationStart(Animator animator) {
        View contentView = this.bar.j.a;
        int total = this.bar.c;
        int duration = this.bar.a;
        // Example: with c = 250 and a = 180 the delay is 70, so the scale runs from 70 to 250.
        int delay = total - duration;
        // Starts collapsed, so the view stays hidden until the delayed scale-up begins.
        contentView.setScaleY(0.0f);
        ViewAnimationHandle animation = ViewCompatLib.animate(contentView);
        Reference reference = animation.viewReference;
        // The view is fetched from the Reference and null-checked before each use; if it has been
        // cleared, the target or delay is skipped.
        View view = (View) reference.get();
        if (view != null) {
            view.animate().scaleY(1.0f);
        }
        animation.setDuration(duration);
        View delayedView = (View) reference.get();
        if (delayedView != null) {
            delayedView.animate().setStartDelay((long) delay);
        }
    }
}
