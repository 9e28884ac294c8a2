/*
 * Factory that builds a NotificationThrottle from a PosAbandonNotificationBuilder and a Clock on
 * each get().
 */
package app.home.factory;

import datetime.Clock;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionProvider implements Factory {
    /**
     * Typed as AuthRepositoryProvider, whose get() constructs a new builder on every call, so no
     * two throttles share a builder.
     */
    public final AuthRepositoryProvider parentProvider;
    public final Provider<Clock> authProvider;

    public SessionProvider(AuthRepositoryProvider authRepositoryProvider, Provider provider2) {
        this.parentProvider = authRepositoryProvider;
        this.authProvider = provider2;
    }

    @Override
    public final Object get() {
        return new NotificationThrottle((PosAbandonNotificationBuilder) this.parentProvider.get(), (Clock) this.authProvider.get());
    }
}
