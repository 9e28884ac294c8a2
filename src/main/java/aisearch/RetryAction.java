/*
 * Wraps an AiSearchPage as a no-argument Kotlin callback. Each invoke sends SearchAction.Cancel to
 * the page's onEvent.
 */
package aisearch;

import aisearch2.SearchAction;

import com.eldarix.search.implementation.aisearch.AiSearchPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final AiSearchPage $this_view;

    public RetryAction(AiSearchPage aiSearchPage) {
        this.$this_view = aiSearchPage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$this_view.onEvent(SearchAction.Cancel.INSTANCE);
        // Unit is returned only because Function0 must yield a value.
        return Unit.INSTANCE;
    }
}
