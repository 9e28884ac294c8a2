package app.core;

import android.app.Activity;

import analytics.CombinedAnalyticsTracker;
import dagger.internal.Provider;
import inject.InstanceProvider;
import permissions.PermissionResult;
import app.rx.subjects.EventRelay;

/**
 * Builds a new PermissionHost per get(). CentralStoreFactory casts this provider's result to
 * PermissionHost, so the return type must stay PermissionHost.
 */
public final class ActivityViewModelFactory implements Provider {
    public final InstanceProvider<Activity> activityProvider;

    public final InstanceProvider<EventRelay<PermissionResult>> sessionProvider;

    public final Provider stateProvider;

    public ActivityViewModelFactory(Provider stateProvider, InstanceProvider activityProvider, InstanceProvider sessionProvider) {
        this.activityProvider = activityProvider;
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        Activity activity = activityProvider.get();
        EventRelay<PermissionResult> relay = sessionProvider.get();
        // Throws ClassCastException unless stateProvider yields a CombinedAnalyticsTracker.
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) stateProvider.get();
        return new PermissionHost(activity, relay, tracker);
    }
}
