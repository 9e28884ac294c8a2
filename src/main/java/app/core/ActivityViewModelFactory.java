/*
 * Creates a new PermissionHost on each get() call from the current Activity, the relay of
 * permission results and an analytics tracker. CentralStoreFactory holds this factory directly and
 * casts its output to PermissionHost.
 */
package app.core;

import android.app.Activity;

import analytics.CombinedAnalyticsTracker;
import dagger.internal.Provider;
import permissions.PermissionResult;
import app.rx.subjects.EventRelay;

public final class ActivityViewModelFactory implements Provider {
    public final Provider<Activity> activityProvider;

    public final Provider<EventRelay<PermissionResult>> sessionProvider;

    public final Provider stateProvider;

    /**
     * The tracker provider comes first here, ahead of the activity and relay providers, so callers
     * must pass the providers in that order.
     */
    public ActivityViewModelFactory(Provider stateProvider, Provider activityProvider, Provider sessionProvider) {
        this.activityProvider = activityProvider;
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        Activity activity = activityProvider.get();
        EventRelay<PermissionResult> relay = sessionProvider.get();
        // stateProvider is untyped, so anything other than a CombinedAnalyticsTracker fails here
        // with ClassCastException.
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) stateProvider.get();
        return new PermissionHost(activity, relay, tracker);
    }
}
