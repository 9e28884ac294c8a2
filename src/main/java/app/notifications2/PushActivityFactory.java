/*
 * Dagger factory that builds a new NotificationPermissionContext on each get() from an Activity, a
 * PermissionResult relay, SessionPreferences and an analytics tracker, each resolved from its
 * provider at that moment.
 */
package app.notifications2;

import analytics.CombinedAnalyticsTracker;

import android.app.Activity;

import permissions.PermissionResult;
import app.rx.subjects.EventRelay;
import app.storage2.SessionPreferences;

public final class PushActivityFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Activity> activity;
    public final javax.inject.Provider<EventRelay<PermissionResult>> eventLogger;
    public final dagger.internal.Provider provider;
    public final javax.inject.Provider<SessionPreferences> repository;

    /**
     * Arguments arrive in a different order from the fields: the untyped dependencyProvider
     * becomes provider and sessionPreferencesStore becomes repository.
     */
    public PushActivityFactory(dagger.internal.Provider dependencyProvider, javax.inject.Provider activityRef, javax.inject.Provider eventLogger2, javax.inject.Provider sessionPreferencesStore) {
        this.activity = activityRef;
        this.eventLogger = eventLogger2;
        this.repository = sessionPreferencesStore;
        this.provider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // The provider's result is cast to CombinedAnalyticsTracker, so it must supply that type
        // or get() throws ClassCastException.
        return new NotificationPermissionContext(this.activity.get(), this.eventLogger.get(), this.repository.get(), (CombinedAnalyticsTracker) this.provider.get());
    }
}
