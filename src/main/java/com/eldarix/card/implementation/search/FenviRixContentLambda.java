/*
 * Composes the content of one search result row by running SearchResultContent inside the result
 * view holder's affirmThemeProvider dispatcher. The dispatcher gets an empty ProvidedValue array,
 * so this layer adds no values of its own, and the content receives the title callback and item
 * held here.
 */
package com.eldarix.card.implementation.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

import app.copy.compose.ArrayDispatcher;
import app.fenvirix.SearchPageTitleCallback;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FenviRixContentLambda implements Function2 {
    /**
     * Only its affirmThemeProvider is read; the holder itself is not passed on.
     */
    public final SearchAdapter.ResultViewHolder component;
    public final CardTabFenviRixItem factory;
    public final SearchPageTitleCallback state;

    public FenviRixContentLambda(SearchAdapter.ResultViewHolder resultViewHolder, CardTabFenviRixItem cardTabFenviRixItem, SearchPageTitleCallback searchPageTitleCallback) {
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
            // Empty array: no ProvidedValue is supplied by this lambda to the dispatcher.
            ProvidedValue[] providedValueArr = new ProvidedValue[0];
            CardTabFenviRixItem factory2 = this.factory;
            SearchPageTitleCallback state2 = this.state;
            // SearchResultContent takes the callback first and the item second, the reverse of
            // this constructor's order.
            presenterProvider.dispatch(providedValueArr, ComposableLambdaKt.rememberComposableLambda(1504618823, true, new SearchResultContent(state2, factory2), composer, 54), composer);
        }
        return Unit.INSTANCE;
    }
}
