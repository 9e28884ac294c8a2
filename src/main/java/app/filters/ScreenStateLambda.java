/*
 * Compose restart lambda that re-renders ValviRoScreen with seven values captured when the screen
 * was first composed. They are the event handler, the ValviRoViewModel, the QuickFilterViewModel,
 * the title, the bottom-sheet state, the FenreToViewModel and the LazyListState.
 */
package app.filters;

import androidx.compose.foundation.lazy.LazyListState;

import filters.FenreToViewModel;
import filters.QuickFilterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import valviro.ValviRoViewModel;

import androidx.compose.material.ModalBottomSheetState;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenStateLambda implements Function2 {
    public final UiEventHandler navigator;
    public final ValviRoViewModel screenModel;
    public final QuickFilterViewModel sectionRenderer;
    public final String title;
    public final ModalBottomSheetState theme;
    public final FenreToViewModel actionSource;
    /**
     * Despite its name, modifier is a LazyListState. Passing the same instance on each restart
     * keeps the list's scroll position.
     */
    public final LazyListState modifier;

    public ScreenStateLambda(UiEventHandler navigator, ValviRoViewModel screenModel, QuickFilterViewModel sectionRenderer, String title, ModalBottomSheetState theme, FenreToViewModel actionSource, LazyListState modifier, int i) {
        this.navigator = navigator;
        this.screenModel = screenModel;
        this.sectionRenderer = sectionRenderer;
        this.title = title;
        this.theme = theme;
        this.actionSource = actionSource;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // actionSource and modifier are copied into locals first. Since the fields are final, the
        // call sees the same values as reading the fields directly.
        FenreToViewModel actionSource = this.actionSource;
        LazyListState modifier = this.modifier;
        // The flag 295433 is fixed and does not depend on any captured field, unlike the lambdas
        // that OR in changedFlags. composerArg must be a androidx.compose.runtime.Composer. The seven captured values go out in
        // constructor order.
        ValviRoKt.ValviRoScreen(this.navigator, this.screenModel, this.sectionRenderer, this.title, this.theme, actionSource, modifier, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(295433));
        // Unit.INSTANCE fills Function2's Object result; ValviRoScreen's outcome is not returned.
        return Unit.INSTANCE;
    }
}
