/*
 * Dagger factory whose get returns a one-element set holding AiSearchTooltipFeature.INSTANCE,
 * checked as non-null first.
 */
package app.network.di;

import java.util.Set;

import kotlin.collections.SetsKt;

import search.AiSearchTooltipFeature;

public final class SearchSortSetProvider implements dagger.internal.Factory {

    /**
     * The holder class delays creating the shared factory until INSTANCE is first read.
     */
    public static final class InstanceHolder {
        public static final SearchSortSetProvider INSTANCE = new SearchSortSetProvider();
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        Set set = SetsKt.setOf(AiSearchTooltipFeature.INSTANCE);
        dagger.internal.Preconditions.checkNotNullFromProvides(set);
        return (Set) set;
    }
}
