/*
 * Compose restart lambda that redraws showMegaFilters with the title, list, bottom-sheet state and
 * event handler captured at construction.
 */
package app.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ModalBottomSheetState;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NavigationLambda implements Function2 {
    public final String title;
    /**
     * stateHolder is a kotlinx ImmutableList, so each restart passes exactly the items the lambda
     * was built with.
     */
    public final kotlinx.collections.immutable.ImmutableList stateHolder;
    public final ModalBottomSheetState theme;
    /**
     * navigator is passed to showMegaFilters unchanged. It is the only captured value that can
     * carry events back out of the sheet.
     */
    public final UiEventHandler navigator;

    public NavigationLambda(String title, kotlinx.collections.immutable.ImmutableList stateHolder, ModalBottomSheetState theme, UiEventHandler navigator, int i) {
        this.title = title;
        this.stateHolder = stateHolder;
        this.theme = theme;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The flag 4673 is a constant, independent of the captured fields. composerArg must be a androidx.compose.runtime.Composer,
        // and changedArg is not read.
        FilterSheetsKt.showMegaFilters(this.title, this.stateHolder, this.theme, this.navigator, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(4673));
        // Unit.INSTANCE satisfies Function2's Object result; nothing from showMegaFilters is
        // passed back.
        return Unit.INSTANCE;
    }
}
