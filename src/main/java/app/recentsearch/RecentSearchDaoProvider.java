package app.recentsearch;

import com.eldarix.search.implementation.persistance.RecentSearchDataBase;

/**
 * Each get() call builds a new RecentSearchRepositoryImpl around whatever database the provider
 * returns at that moment.
 */
public final class RecentSearchDaoProvider implements Ou.d_2 {
    public final xw.a_2<RecentSearchDataBase> databaseProvider;

    public RecentSearchDaoProvider(xw.a_2<RecentSearchDataBase> provider) {
        databaseProvider = provider;
    }

    @Override
    public Object get() {
        return new RecentSearchRepositoryImpl(databaseProvider.get());
    }
}
