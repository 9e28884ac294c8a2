package app.notifications2;

import app.user2.User2;

import android.app.Application;

import datetime.Clock;

public final class PushTrackerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Clock> context;
    public final dagger.internal.Factory store;
    public final javax.inject.Provider<User2> tracker;

    public PushTrackerFactory(dagger.internal.Factory applicationHolder, javax.inject.Provider clockProvider, javax.inject.Provider userProvider) {
        this.store = applicationHolder;
        this.context = clockProvider;
        this.tracker = userProvider;
    }

    @Override
    public final Object get() {
        // The Application is read directly from store.get(). Clock and tracker are fetched on every
        // call, giving a new checker each time.
        return new NotificationPermissionChecker((Application) this.store.get(), this.context.get(), this.tracker.get());
    }
}
