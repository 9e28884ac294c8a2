/*
 * Wraps an AiSearchPage as a no-argument Kotlin callback. Each invoke sends
 * SearchAction.RequestFocus to that page's onEvent.
 */
package aisearch;

import aisearch2.SearchAction;

import com.eldarix.search.implementation.aisearch.AiSearchPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFilterAction implements Function0 {
    public final AiSearchPage $this_view;

    public ClearFilterAction(AiSearchPage aiSearchPage) {
        this.$this_view = aiSearchPage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$this_view.onEvent(SearchAction.RequestFocus.INSTANCE);
        // Function0 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
