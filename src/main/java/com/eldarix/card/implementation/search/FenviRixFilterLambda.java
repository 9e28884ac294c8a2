/*
 * Composes one search suggestion row by running SuggestionItemLambda inside the suggestion view
 * holder's affirmThemeProvider dispatcher, with an empty ProvidedValue array. Unlike the
 * result-row lambdas, it forwards the holder itself as well as its dispatcher. It also passes on
 * the item and three callbacks, for suggestion, result and retry.
 */
package com.eldarix.card.implementation.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

import app.copy.compose.ArrayDispatcher;
import app.fenvirix.SearchResultCallback;
import app.fenvirix.SearchRetryCallback;
import app.fenvirix.SearchSuggestionCallback;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FenviRixFilterLambda implements Function2 {
    public final SearchAdapter.SuggestionViewHolder component;
    public final CardTabFenviRixItem events;
    public final SearchSuggestionCallback factory;
    public final SearchResultCallback state;
    public final SearchRetryCallback actions;

    /**
     * Parameters arrive callbacks first, with the holder and item last. The fields events,
     * factory, state and actions hold the item, the suggestion callback, the result callback and
     * the retry callback.
     */
    public FenviRixFilterLambda(SearchSuggestionCallback searchSuggestionCallback, SearchResultCallback searchResultCallback, SearchRetryCallback searchRetryCallback, SearchAdapter.SuggestionViewHolder suggestionViewHolder, CardTabFenviRixItem cardTabFenviRixItem) {
        this.component = suggestionViewHolder;
        this.events = cardTabFenviRixItem;
        this.factory = searchSuggestionCallback;
        this.state = searchResultCallback;
        this.actions = searchRetryCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip: skip this group.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SearchAdapter.SuggestionViewHolder component2 = this.component;
            ArrayDispatcher presenterProvider = component2.affirmThemeProvider;
            // Empty array: no ProvidedValue is added at this layer.
            ProvidedValue[] providedValueArr = new ProvidedValue[0];
            SearchResultCallback state2 = this.state;
            SearchRetryCallback actions2 = this.actions;
            CardTabFenviRixItem events2 = this.events;
            SearchSuggestionCallback factory2 = this.factory;
            // SuggestionItemLambda receives the values in this constructor's parameter order, not
            // field order: the suggestion, result and retry callbacks, then the holder, then the
            // item.
            presenterProvider.dispatch(providedValueArr, ComposableLambdaKt.rememberComposableLambda(949775370, true, new SuggestionItemLambda(factory2, state2, actions2, component2, events2), composer, 54), composer);
        }
        return Unit.INSTANCE;
    }
}
