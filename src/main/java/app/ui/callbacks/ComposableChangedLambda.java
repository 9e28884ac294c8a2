/*
 * Re-invokes the placeholder screen composable on the composer it is given, carrying the captured
 * change mask forward.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableChangedLambda implements Function2 {
    public final int changedFlags;

    public ComposableChangedLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 of the captured mask is set before updateChangedFlags, and the incoming integer
        // argument is unboxed but not otherwise used.
        PlaceholderScreens.PlaceholderScreen((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
