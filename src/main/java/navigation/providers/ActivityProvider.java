/*
 * Dagger factory that builds a new SystemBarsStyleListener from the current Activity each time
 * get() is called; nothing is cached here.
 */
package navigation.providers;

import android.app.Activity;

public final class ActivityProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Activity> activityProvider;

    public ActivityProvider(javax.inject.Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object get() {
        return new SystemBarsStyleListener((Activity) this.activityProvider.get());
    }
}
