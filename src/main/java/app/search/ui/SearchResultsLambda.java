/*
 * A Compose restart lambda that calls SearchResultsScreen.SearchResults again with the captured
 * item list, three Function1 handlers, the loading flag and two Function0 actions.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SearchResultsLambda implements Function2 {
    public final ImmutableList $items;
    public final Function1 $onItemClick;
    public final Function1 $onFilterClick;
    public final Function1 $onSortClick;
    /**
     * Stored by value, so a replay shows the loading state from capture time until a new lambda
     * replaces this one.
     */
    public final boolean $isLoading;
    public final Function0 $onSeeResultsClick;
    public final Function0 $onRetryClick;
    public final int $$changed;

    public SearchResultsLambda(ImmutableList items, Function1 onItemClick, Function1 onFilterClick, Function1 onSortClick, boolean isLoading, Function0 onSeeResultsClick, Function0 onRetryClick, int changed) {
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$onFilterClick = onFilterClick;
        this.$onSortClick = onSortClick;
        this.$isLoading = isLoading;
        this.$onSeeResultsClick = onSeeResultsClick;
        this.$onRetryClick = onRetryClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The stored mask gets bit 1 forced on; with $$changed = 6, the value handed to
        // updateChangedFlags is 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function0 onSeeResultsClick = this.$onSeeResultsClick;
        Function0 onRetryClick = this.$onRetryClick;
        // The arguments keep constructor order. The three Function1 handlers and the two Function0
        // actions share types, so swapping any of them would compile but change which action runs.
        SearchResultsScreen.SearchResults(this.$items, this.$onItemClick, this.$onFilterClick, this.$onSortClick, this.$isLoading, onSeeResultsClick, onRetryClick, composer, changed);
        return Unit.INSTANCE;
    }
}
