/*
 * Dagger factory for a set holding only CalmeliaAffirmEndpointConfig.INSTANCE; a new one-element
 * set is built on each get().
 */
package app.providers3;

import app.calmelia.CalmeliaAffirmEndpointConfig;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ProvidersSetFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final ProvidersSetFactory INSTANCE = new ProvidersSetFactory();
    }

    @Override
    public final Object get() {
        CalmeliaAffirmEndpointConfig endpointConfig = CalmeliaAffirmEndpointConfig.INSTANCE;
        Set set = SetsKt.setOf(endpointConfig);
        // Dagger's provides check throws NullPointerException if the set is null.
        dagger.internal.Preconditions.checkNotNullFromProvides(set);
        return (Set) set;
    }
}
