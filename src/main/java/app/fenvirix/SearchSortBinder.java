/*
 * Wraps renderSearchSuggestion as a two-argument content lambda. The binder carries one suggestion
 * item, a span factory, and the three page callbacks for suggestion, page and action clicks. These
 * are the same callback types the SearchAdapter in SearchPageFactory is built with.
 */
package app.fenvirix;

import com.eldarix.card.implementation.search.CardTabFenviRixItem.CardTabFenviRixSuggestionItem;
import com.eldarix.card.implementation.search.SearchSuggestionRow;

import app.copy.render.CopySpanFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SearchSortBinder implements Function2 {
    public final CardTabFenviRixSuggestionItem item;
    public final CopySpanFactory copySpanFactory;
    public final SearchSuggestionCallback suggestionCallback;
    public final PageCallbackHandler pageCallbackHandler;
    public final SearchActionCallback actionCallback;

    public SearchSortBinder(CardTabFenviRixSuggestionItem item, CopySpanFactory copySpanFactory, SearchSuggestionCallback suggestionCallback, PageCallbackHandler pageCallbackHandler, SearchActionCallback actionCallback, int flags) {
        this.item = item;
        this.copySpanFactory = copySpanFactory;
        this.suggestionCallback = suggestionCallback;
        this.pageCallbackHandler = pageCallbackHandler;
        this.actionCallback = actionCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The five captured values are passed in constructor order, followed by the composer. The
        // changed argument only has to be a non-null Integer, since the fixed value 1 is used
        // instead.
        SearchSuggestionRow.renderSearchSuggestion(this.item, this.copySpanFactory, this.suggestionCallback, this.pageCallbackHandler, this.actionCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
