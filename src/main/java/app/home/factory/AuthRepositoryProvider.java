package app.home.factory;

import datetime.Clock;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.storage2.UserPreferences;

/**
 * Builds a new PosAbandonNotificationBuilder per call. The typed Provider parameters make a
 * wrongly wired provider a compile error here, unlike the raw ones in SessionProvider.
 */
public final class AuthRepositoryProvider implements Factory {
    public final Provider<Clock> authProvider;
    public final Provider<UserPreferences> userProvider;

    public AuthRepositoryProvider(Provider<Clock> provider2, Provider<UserPreferences> provider22) {
        this.authProvider = provider2;
        this.userProvider = provider22;
    }

    @Override
    public final Object get() {
        return new PosAbandonNotificationBuilder((Clock) this.authProvider.get(), (UserPreferences) this.userProvider.get());
    }
}
