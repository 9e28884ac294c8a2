/*
 * Compose restart lambda that calls valviRoList again with the event handler, the loaded state and
 * the LazyListState captured when the scope was recorded.
 */
package app.filters;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import valviro.ValviRoViewModel;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionHandlerLambda implements Function2 {
    public final UiEventHandler navigator;
    public final ValviRoViewModel.Mode.Loaded state;
    public final LazyListState modifier;
    /**
     * changedFlags holds the caller's change bits from the first composition. invoke reuses them
     * on every restart instead of the changedArg it receives.
     */
    public final int changedFlags;

    public ActionHandlerLambda(UiEventHandler navigator, ValviRoViewModel.Mode.Loaded state, LazyListState modifier, int changedFlags) {
        this.navigator = navigator;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedFlags is ORed with 1 before the call, so 4 becomes 5. composerArg must be a androidx.compose.runtime.Composer.
        ValviRoListKt.valviRoList(this.navigator, this.state, this.modifier, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        // Unit.INSTANCE fills Function2's Object result; anything valviRoList returns is dropped.
        return Unit.INSTANCE;
    }
}
