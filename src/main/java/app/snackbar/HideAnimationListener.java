/*
 * Listener that, when its animation starts, shrinks the bar's content view vertically from full
 * scale to zero over bar.b with no start delay. It calls the bar's b method when the animation
 * ends.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.ref.Reference;

import ui.viewtree.ViewAnimationHandle;
import ui.viewtree.ViewCompatLib;

public final class HideAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public HideAnimationListener(BaseTransientBottomBar baseTransientBottomBar, int initialPaddingStart) {
        this.bar = baseTransientBottomBar;
    }

    public final void onAnimationEnd(Animator animator) {
        this.bar.b();
    }

    public final void onAnimationStart(Animator animator) {
        View contentView = this.bar.j.a;
        // Reset to full scale first, so the shrink always starts from 1 even if an earlier
        // animation left another value.
        contentView.setScaleY(1.0f);
        ViewAnimationHandle animation = ViewCompatLib.animate(contentView);
        Reference reference = animation.viewReference;
        // The handle only holds a Reference, so the view is fetched and null-checked each time. If
        // it has been cleared, the scale target or delay is skipped, while setDuration is still
        // applied through the handle.
        View view = (View) reference.get();
        if (view != null) {
            view.animate().scaleY(0.0f);
        }
        animation.setDuration(this.bar.b);
        View delayedView = (View) reference.get();
        if (delayedView != null) {
            delayedView.animate().setStartDelay(0L);
        }
    }
}
