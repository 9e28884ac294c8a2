package app.prefs2;

import Ou.d_2;

import android.content.SharedPreferences;

import app.user2.User2;
import depositwithdraw.RepositoryProviderFactory;

public final class SessionStoreProvider implements d_2 {
    public final xw.a_2<User2> userStoreProvider;
    public final RepositoryProviderFactory preferencesProvider;

    public SessionStoreProvider(xw.a_2<User2> userStoreProvider, RepositoryProviderFactory preferencesProvider) {
        this.userStoreProvider = userStoreProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // Each get() builds a new CheckListPreferences. preferencesProvider must yield
        // SharedPreferences, or the cast throws ClassCastException.
        return new CheckListPreferences(this.userStoreProvider.get(), (SharedPreferences) this.preferencesProvider.get());
    }
}
