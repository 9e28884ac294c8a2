/*
 * Compose restart lambda that redraws the search content. When recomposition calls it with a
 * Composer and a changed mask, it calls SearchContent on the stored page with the captured key and
 * state.
 */
package aisearch;

import aisearch2.AiSearchState;

import com.eldarix.search.implementation.aisearch.AiSearchPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class UpdateStateAction implements Function2 {
    public final AiSearchState $filterState;
    public final long $previousKey;
    public final AiSearchPage $this_view;

    public UpdateStateAction(AiSearchPage aiSearchPage, long previousKey, AiSearchState filterState, int flags) {
        this.$this_view = aiSearchPage;
        this.$previousKey = previousKey;
        this.$filterState = filterState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // updateChangedFlags(1) passes a fixed mask of 1 instead of the one received.
        this.$this_view.SearchContent(this.$previousKey, this.$filterState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
