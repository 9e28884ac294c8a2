/*
 * Re-runs the map search button composable with the two captured no-argument callbacks, in the
 * order first then second, on the supplied composer.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DualCallbackComposable implements Function2 {
    public final Function0 first;
    public final Function0 second;

    public DualCallbackComposable(Function0 first, Function0 second, int changedFlags) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // A fixed mask of 1 goes through updateChangedFlags, and the integer given to invoke plays
        // no part.
        ShopPageContentKt.MapSearchButton(this.first, this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
