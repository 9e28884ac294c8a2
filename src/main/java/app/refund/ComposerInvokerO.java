/*
 * Captures a placeholder Brush and, on each invoke with a Composer, calls
 * ShimmerLayoutsKt.shimmerPlaceholders again with it, returning Unit.
 */
package app.refund;

import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposerInvokerO implements Function2 {

    public final Brush placeholder;

    public ComposerInvokerO(Brush placeholder, int changed) {
        this.placeholder = placeholder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are the constant 1 passed through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ShimmerLayoutsKt.shimmerPlaceholders(placeholder, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
