package app.notifications2;

import analytics.AnalyticsTracker;

import android.app.Application;

import datetime.Clock;

public final class PushTrackerFactory implements Ou.d_2 {
    public final xw.a_2<Clock> context;
    public final Ou.e_2 store;
    public final xw.a_2<AnalyticsTracker> tracker;

    public PushTrackerFactory(Ou.e_2 applicationHolder, xw.a_2 clockProvider, xw.a_2 userProvider) {
        this.store = applicationHolder;
        this.context = clockProvider;
        this.tracker = userProvider;
    }

    @Override
    public final Object get() {
        // The Application is read directly from store.a. Clock and tracker are fetched on every
        // call, giving a new checker each time.
        return new NotificationPermissionChecker((Application) this.store.a, this.context.get(), this.tracker.get());
    }
}
