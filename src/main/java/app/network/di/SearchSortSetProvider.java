package app.network.di;

import java.util.Set;

import kotlin.collections.SetsKt;

import search.AiSearchTooltipFeature;

/**
 * Supplies a set containing only AiSearchTooltipFeature; the one instance held in InstanceHolder
 * is created on first access.
 */
public final class SearchSortSetProvider implements Ou.d_2 {

    public static final class InstanceHolder {
        public static final SearchSortSetProvider INSTANCE = new SearchSortSetProvider();
    }

    @Override // Ou.d_2
    public final Object get() {
        Set set = SetsKt.setOf(AiSearchTooltipFeature.INSTANCE);
        Ou.g_2.c(set);
        return (Set) set;
    }
}
