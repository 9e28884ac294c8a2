package navigation.providers;

import android.app.Activity;

import app.bottomsheet.DialogCallbacks;

/**
 * Each get() reads both providers again and builds a new SoftInputModeApplier. The constructor
 * takes the dependency provider first.
 */
public final class ActivityScopedProvider implements Ou.d_2 {
    public final xw.a_2<Activity> activityProvider;
    public final Ou.h_2 dependencyProvider;

    public ActivityScopedProvider(Ou.h_2 dependencyProvider, xw.a_2 activityProvider) {
        this.activityProvider = activityProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        return new SoftInputModeApplier((Activity) this.activityProvider.get(), (DialogCallbacks) this.dependencyProvider.get());
    }
}
