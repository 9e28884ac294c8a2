package app.network.di;

import java.util.Set;

import kotlin.collections.SetsKt;

import search.AiSearchFeature;

/**
 * Supplies a set containing only AiSearchFeature, building a new set on each get.
 */
public final class SearchFilterSetProvider implements Ou.d_2 {

    public static final class InstanceHolder {
        public static final SearchFilterSetProvider INSTANCE = new SearchFilterSetProvider();
    }

    @Override // Ou.d_2
    public final Object get() {
        Set set = SetsKt.setOf(AiSearchFeature.INSTANCE);
        Ou.g_2.c(set);
        return (Set) set;
    }
}
