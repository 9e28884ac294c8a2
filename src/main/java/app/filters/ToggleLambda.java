/*
 * Compose restart lambda that redraws showQuickFilters with the list, bottom-sheet state, event
 * handler and enabled flag captured at construction.
 */
package app.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ModalBottomSheetState;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleLambda implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList stateHolder;
    public final ModalBottomSheetState theme;
    public final UiEventHandler navigator;
    public final boolean enabled;

    public ToggleLambda(kotlinx.collections.immutable.ImmutableList stateHolder, ModalBottomSheetState theme, UiEventHandler navigator, boolean enabled, int i) {
        this.stateHolder = stateHolder;
        this.theme = theme;
        this.navigator = navigator;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // 585 is a fixed value passed through updateChangedFlags whatever the captured state.
        // composerArg must be a androidx.compose.runtime.Composer, and changedArg is not read.
        FilterSheetsKt.showQuickFilters(this.stateHolder, this.theme, this.navigator, this.enabled, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(585));
        return Unit.INSTANCE;
    }
}
