/*
 * Wraps an AiSearchPage as a no-argument Kotlin callback. Each invoke sends
 * SearchAction.CreateWildCardVcn to the page's onEvent.
 */
package aisearch;

import aisearch2.SearchAction;

import com.eldarix.search.implementation.aisearch.AiSearchPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenFilterAction implements Function0 {
    public final AiSearchPage $this_view;

    public OpenFilterAction(AiSearchPage aiSearchPage) {
        this.$this_view = aiSearchPage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The event is a shared singleton, so repeated calls send the identical object.
        this.$this_view.onEvent(SearchAction.CreateWildCardVcn.INSTANCE);
        return Unit.INSTANCE;
    }
}
