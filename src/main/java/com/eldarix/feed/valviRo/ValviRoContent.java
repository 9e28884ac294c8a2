/*
 * A Compose content lambda that draws the ValviRo screen from a page, a state and the view models
 * and UI states captured when it was built. The page's events and search hint label are read each
 * time it runs. The other inputs stay fixed for this lambda instance, so a new state needs a new
 * ValviRoContent.
 */
package com.eldarix.feed.valviRo;

import app.filters.ValviRoKt;
import androidx.compose.foundation.lazy.LazyListState;
import filters.FenreToViewModel;
import filters.QuickFilterViewModel;
import valviro.ValviRoState;
import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ValviRoContent implements Function2 {
    public final ValviRoPage page;
    public final ValviRoState state;
    public final QuickFilterViewModel quickFilterViewModel;
    public final SheetState sheetState;
    public final FenreToViewModel fenreToViewModel;
    public final LazyListState listState;

    public ValviRoContent(ValviRoPage valviRoPage, ValviRoState valviRoState, QuickFilterViewModel quickFilterViewModel, SheetState sheetState, FenreToViewModel fenreToViewModel, LazyListState listState) {
        this.page = valviRoPage;
        this.state = valviRoState;
        this.quickFilterViewModel = quickFilterViewModel;
        this.sheetState = sheetState;
        this.fenreToViewModel = fenreToViewModel;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits of this change mask, together with getSkipping(), decide whether the
        // body can be skipped.
        int changed = ((Number) obj2).intValue();
        // Nothing to recompose: skip the rest of the group.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The search hint label is fetched again on every call that is not skipped, so a label
        // change on the provider shows on the next recomposition.
        ValviRoKt.ValviRoScreen(this.page.events, this.state, this.quickFilterViewModel, this.page.searchHintTextProvider.getLabel(), this.sheetState, this.fenreToViewModel, this.listState, composer, 295432);
        return Unit.INSTANCE;
    }
}
