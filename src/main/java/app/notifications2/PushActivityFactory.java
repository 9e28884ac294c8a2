package app.notifications2;

import analytics.CombinedAnalyticsTracker;

import android.app.Activity;

import permissions.PermissionResult;
import app.rx.subjects.EventRelay;
import app.storage2.SessionPreferences;

public final class PushActivityFactory implements Ou.d_2 {
    public final xw.a_2<Activity> activity;
    public final xw.a_2<EventRelay<PermissionResult>> eventLogger;
    public final Ou.b_2 provider;
    public final xw.a_2<SessionPreferences> repository;

    /**
     * The first parameter backs the CombinedAnalyticsTracker argument, which is passed last in
     * get.
     */
    public PushActivityFactory(Ou.b_2 dependencyProvider, xw.a_2 activityRef, xw.a_2 eventLogger2, xw.a_2 sessionPreferencesStore) {
        this.activity = activityRef;
        this.eventLogger = eventLogger2;
        this.repository = sessionPreferencesStore;
        this.provider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new NotificationPermissionContext. A provider value that is not a
        // CombinedAnalyticsTracker throws ClassCastException here.
        return new NotificationPermissionContext(this.activity.get(), this.eventLogger.get(), this.repository.get(), (CombinedAnalyticsTracker) this.provider.get());
    }
}
