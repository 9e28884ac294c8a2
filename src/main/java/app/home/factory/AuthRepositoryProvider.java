package app.home.factory;

import datetime.Clock;
import app.savings5.InstanceFactory;
import inject.Provider2;
import app.storage2.UserPreferences;

/**
 * Builds a new PosAbandonNotificationBuilder per call. The typed Provider2 parameters make a
 * wrongly wired provider a compile error here, unlike the raw ones in SessionProvider.
 */
public final class AuthRepositoryProvider implements InstanceFactory {
    public final Provider2<Clock> authProvider;
    public final Provider2<UserPreferences> userProvider;

    public AuthRepositoryProvider(Provider2<Clock> provider2, Provider2<UserPreferences> provider22) {
        this.authProvider = provider2;
        this.userProvider = provider22;
    }

    @Override
    public final Object get() {
        return new PosAbandonNotificationBuilder((Clock) this.authProvider.get(), (UserPreferences) this.userProvider.get());
    }
}
