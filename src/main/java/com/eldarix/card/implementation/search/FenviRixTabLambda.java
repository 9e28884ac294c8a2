/*
 * Dispatches a search result row composable through the result view holder's theme dispatcher on
 * each composition the composer does not skip.
 */
package com.eldarix.card.implementation.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

import app.copy.compose.ArrayDispatcher;
import app.fenvirix.SearchPageTitleCallback;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Same shape as FenviRixContentLambda, but it composes SearchResultRowContent under the
 * result view holder's affirmThemeProvider.
 */
public final class FenviRixTabLambda implements Function2 {
    /**
     * Only affirmThemeProvider is read from the holder; the holder is not forwarded.
     */
    public final SearchAdapter.ResultViewHolder component;
    public final CardTabFenviRixItem factory;
    public final SearchPageTitleCallback state;

    /**
     * Stored by type: the item goes into factory and the title callback into state.
     */
    public FenviRixTabLambda(SearchAdapter.ResultViewHolder resultViewHolder, CardTabFenviRixItem cardTabFenviRixItem, SearchPageTitleCallback searchPageTitleCallback) {
        this.component = resultViewHolder;
        this.factory = cardTabFenviRixItem;
        this.state = searchPageTitleCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip: skip this group.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArrayDispatcher presenterProvider = this.component.affirmThemeProvider;
            // Empty array: this layer supplies no ProvidedValue of its own to the dispatcher.
            ProvidedValue[] providedValueArr = new ProvidedValue[0];
            CardTabFenviRixItem factory2 = this.factory;
            SearchPageTitleCallback state2 = this.state;
            // SearchResultRowContent takes the callback before the item, the reverse of this
            // constructor's order. A new instance is made on each non-skipped run.
            presenterProvider.dispatch(providedValueArr, ComposableLambdaKt.rememberComposableLambda(1487930718, true, new SearchResultRowContent(state2, factory2), composer, 54), composer);
        }
        return Unit.INSTANCE;
    }
}
