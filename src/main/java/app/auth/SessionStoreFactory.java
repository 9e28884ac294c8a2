package app.auth;

import android.app.Application;

import app.di.ApplicationHolder;
import app.di.DependencyProvider;
import app.di.ProviderFactory;
import app.di2.Provider2;
import app.input2.LocaleProvider;
import app.storage2.SessionPreferences;
import app.user2.User2;

/**
 * Builds a new ReferralSourceImpl on every get(), resolving the application and each provider at
 * call time.
 */
public final class SessionStoreFactory implements ProviderFactory {
    public final ApplicationHolder applicationHolder;
    public final Provider2<SessionPreferences> sessionStoreProvider;
    public final Provider2<User2> clientProvider;
    public final DependencyProvider preferencesProvider;

    public SessionStoreFactory(ApplicationHolder applicationHolder, Provider2 sessionStoreProvider, Provider2 clientProvider, DependencyProvider preferencesProvider) {
        this.applicationHolder = applicationHolder;
        this.sessionStoreProvider = sessionStoreProvider;
        this.clientProvider = clientProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // The holder's instance must be an Application, and the dependency provider must yield a
        // LocaleProvider; otherwise get() throws ClassCastException.
        return new ReferralSourceImpl((Application) this.applicationHolder.instance, this.sessionStoreProvider.get(), this.clientProvider.get(), (LocaleProvider) this.preferencesProvider.get());
    }
}
