/*
 * Dagger-style provider whose get() builds a new ReferralSourceImpl from the application,
 * SessionPreferences, User2 and a LocaleProvider, each read from its supplier at the moment of the
 * call.
 */
package app.auth;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.input2.LocaleProvider;
import app.storage2.SessionPreferences;
import app.user2.User2;

public final class SessionStoreFactory implements Provider {
    public final Factory applicationHolder;
    public final Provider<SessionPreferences> sessionStoreProvider;
    public final Provider<User2> clientProvider;
    public final Provider preferencesProvider;

    public SessionStoreFactory(Factory applicationHolder, Provider sessionStoreProvider, Provider clientProvider, Provider preferencesProvider) {
        this.applicationHolder = applicationHolder;
        this.sessionStoreProvider = sessionStoreProvider;
        this.clientProvider = clientProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // applicationHolder and preferencesProvider are untyped, so their values are cast here; a
        // value of the wrong type surfaces as ClassCastException on get(), not at construction.
        return new ReferralSourceImpl((Application) this.applicationHolder.get(), this.sessionStoreProvider.get(), this.clientProvider.get(), (LocaleProvider) this.preferencesProvider.get());
    }
}
