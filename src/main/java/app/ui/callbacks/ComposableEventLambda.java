/*
 * Re-runs the mega filters panel with the captured list, bottom sheet state and click handler, on
 * the composer passed to invoke.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableEventLambda implements Function2 {
    public final ImmutableList state;
    public final ModalBottomSheetState style;
    public final Function1 onClick;

    public ComposableEventLambda(ImmutableList state, ModalBottomSheetState style, Function1 onClick, int changedFlags) {
        this.state = state;
        this.style = style;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // A fixed mask goes through updateChangedFlags whatever integer invoke receives, so only
        // the three captured values change between instances.
        FilterPanelsKt.showMegaFilters(this.state, this.style, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
