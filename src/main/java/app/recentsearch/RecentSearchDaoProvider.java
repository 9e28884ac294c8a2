/*
 * Dagger factory that wraps the recent search database in a new repository on each get.
 */
package app.recentsearch;

import com.eldarix.search.implementation.persistance.RecentSearchDataBase;

public final class RecentSearchDaoProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<RecentSearchDataBase> databaseProvider;

    public RecentSearchDaoProvider(javax.inject.Provider<RecentSearchDataBase> provider) {
        databaseProvider = provider;
    }

    @Override
    public Object get() {
        // The database provider is asked again on every call, so any reuse of the database depends
        // on that provider.
        return new RecentSearchRepositoryImpl(databaseProvider.get());
    }
}
