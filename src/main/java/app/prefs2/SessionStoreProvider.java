/*
 * Dagger factory that creates a new CheckListPreferences on each get() call, using the current
 * user and the SharedPreferences yielded by preferencesProvider.
 */
package app.prefs2;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import app.user2.User2;
import depositwithdraw.RepositoryProviderFactory;

public final class SessionStoreProvider implements Factory {
    public final javax.inject.Provider<User2> userStoreProvider;
    public final RepositoryProviderFactory preferencesProvider;

    public SessionStoreProvider(javax.inject.Provider<User2> userStoreProvider, RepositoryProviderFactory preferencesProvider) {
        this.userStoreProvider = userStoreProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // The preferences result is cast, so preferencesProvider must produce SharedPreferences or
        // get() throws ClassCastException.
        return new CheckListPreferences(this.userStoreProvider.get(), (SharedPreferences) this.preferencesProvider.get());
    }
}
