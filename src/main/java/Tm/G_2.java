/*
 * Per-frame listener for an M_2: when P, or e_2.a if P is null, equals a_2.ENABLED, each frame
 * just invalidates the drawable; otherwise it feeds e.d() to layer s when s is set.
 */
package Tm;

import android.animation.ValueAnimator;

public final class G_2 implements ValueAnimator.AnimatorUpdateListener {
    public final M_2 a;

    public G_2(M_2 drawable) {
        this.a = drawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        M_2 drawable = this.a;
        a_2 mode = drawable.P;
        if ((mode == null ? e_2.a : mode) == a_2.ENABLED) {
            drawable.invalidateSelf();
            return;
        }
        com.airbnb.lottie.model.layer.CompositionLayer layer = drawable.s;
        if (layer != null) {
            layer.s(drawable.e.d());
        }
    }
}
