/*
 * Dagger factory whose get returns a one-element set holding AiSearchFeature.INSTANCE, checked as
 * non-null first.
 */
package app.network.di;

import java.util.Set;

import kotlin.collections.SetsKt;

import search.AiSearchFeature;

public final class SearchFilterSetProvider implements dagger.internal.Factory {

    /**
     * The holder class delays creating the shared factory until INSTANCE is first read.
     */
    public static final class InstanceHolder {
        public static final SearchFilterSetProvider INSTANCE = new SearchFilterSetProvider();
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        Set set = SetsKt.setOf(AiSearchFeature.INSTANCE);
        dagger.internal.Preconditions.checkNotNullFromProvides(set);
        return (Set) set;
    }
}
