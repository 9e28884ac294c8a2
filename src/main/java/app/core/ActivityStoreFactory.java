/*
 * Builds a new FilePermissionManager on each get() call from the current Activity and the relay of
 * permission results. SecondaryStoreFactory holds this factory directly and casts its output to
 * FilePermissionManager.
 */
package app.core;

import android.app.Activity;

import dagger.internal.Provider;
import permissions.PermissionResult;
import app.rx.subjects.EventRelay;

public final class ActivityStoreFactory implements Provider {
    public final Provider<Activity> activityProvider;

    public final Provider<EventRelay<PermissionResult>> sessionProvider;

    public ActivityStoreFactory(Provider<Activity> activityProvider, Provider<EventRelay<PermissionResult>> sessionProvider) {
        this.activityProvider = activityProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        Activity activity = activityProvider.get();
        EventRelay<PermissionResult> relay = sessionProvider.get();
        return new FilePermissionManager(activity, relay);
    }
}
