/*
 * Stateless callback that re-runs the placeholder list composable on whatever composer it is
 * handed.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds no state, so any instance behaves the same; the integer passed to invoke is unboxed and
 * then ignored.
 */
public final class ComposableRestartLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Always passes the fixed value 1 to updateChangedFlags.
        PlaceholderScreens.PlaceholderList((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
