/*
 * Captures a shimmer flag, a Modifier and composable content, and on each invoke with a Composer
 * calls ShimmerLayoutsKt.animatedShimmer again with them, returning Unit.
 */
package app.refund;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposerInvokerN implements Function2 {

    public final boolean showShimmer;
    public final Modifier modifier;
    /**
     * Stored as a ComposableLambda but handed on as a Function3, so it must also implement
     * Function3 or invoke throws ClassCastException.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ComposerInvokerN(boolean showShimmer, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.showShimmer = showShimmer;
        this.modifier = modifier;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags for the call are the constant 385 passed through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        ShimmerLayoutsKt.animatedShimmer(showShimmer, modifier, (kotlin.jvm.functions.Function3) content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
