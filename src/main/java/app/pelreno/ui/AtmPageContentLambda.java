/*
 * Re-runs AtmSheetScaffold.Render with six values captured at construction, letting Compose draw
 * the ATM page scaffold again with the same top bar, bottom bar, sheet states, fallback value and
 * shape.
 */
package app.pelreno.ui;

import androidx.compose.runtime.internal.ComposableLambda;

import app.bottomsheet2.AtmSheetState;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.BottomSheetScaffoldState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AtmPageContentLambda implements Function2 {
    public final ComposableLambda bottomBar;
    public final BottomSheetScaffoldState state;
    public final ComposableLambda topBar;
    public final long fallback;
    public final RoundedCornerShape scroll;
    public final AtmSheetState bsScaffoldState;

    /**
     * Parameters arrive as bottomBar, topBar, state, fallback, scroll, bsScaffoldState, an order
     * that differs from the field declarations; Render receives them in this constructor order.
     */
    public AtmPageContentLambda(ComposableLambda bottomBar, ComposableLambda topBar, BottomSheetScaffoldState state, long fallback, RoundedCornerShape scroll, AtmSheetState bsScaffoldState, int event) {
        this.bottomBar = bottomBar;
        this.topBar = topBar;
        this.state = state;
        this.fallback = fallback;
        this.scroll = scroll;
        this.bsScaffoldState = bsScaffoldState;
    }

    @Override
    public final Object invoke(Object composer, Object event) {
        Composer currentComposer = (Composer) composer;
        ((Integer) event).intValue();
        // The Composer comes from invoke's first argument and every captured value is forwarded as
        // is.
        AtmSheetScaffold.Render(this.bottomBar, this.topBar, this.state, this.fallback, this.scroll, this.bsScaffoldState, currentComposer, RecomposeScopeImplKt.updateChangedFlags(55));
        return Unit.INSTANCE;
    }
}
