/*
 * Dagger factory that builds a new SoftInputModeApplier on each get(), pairing the Activity from
 * one provider with the DialogCallbacks from the other.
 */
package navigation.providers;

import android.app.Activity;

import app.bottomsheet.DialogCallbacks;

public final class ActivityScopedProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Activity> activityProvider;
    public final dagger.internal.Provider dependencyProvider;

    /**
     * The constructor takes the dependency provider first and the activity provider second, the
     * reverse of the order get() passes their values.
     */
    public ActivityScopedProvider(dagger.internal.Provider dependencyProvider, javax.inject.Provider activityProvider) {
        this.activityProvider = activityProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        return new SoftInputModeApplier((Activity) this.activityProvider.get(), (DialogCallbacks) this.dependencyProvider.get());
    }
}
