package app.home.factory;

import datetime.Clock;
import app.savings5.InstanceFactory;
import inject.Provider2;

/**
 * parentProvider is an AuthRepositoryProvider, so every get() also builds a new
 * PosAbandonNotificationBuilder. The builder and the throttle each request their Clock separately.
 */
public final class SessionProvider implements InstanceFactory {
    public final AuthRepositoryProvider parentProvider;
    public final Provider2<Clock> authProvider;

    public SessionProvider(AuthRepositoryProvider authRepositoryProvider, Provider2 provider2) {
        this.parentProvider = authRepositoryProvider;
        this.authProvider = provider2;
    }

    @Override
    public final Object get() {
        return new NotificationThrottle((PosAbandonNotificationBuilder) this.parentProvider.get(), (Clock) this.authProvider.get());
    }
}
