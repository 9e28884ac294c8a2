package navigation.providers;

import android.app.Activity;

/**
 * Each get() builds a new SystemBarsStyleListener for the activity the provider supplies at that
 * moment.
 */
public final class ActivityProvider implements Ou.d_2 {
    public final xw.a_2<Activity> activityProvider;

    public ActivityProvider(xw.a_2<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object get() {
        return new SystemBarsStyleListener((Activity) this.activityProvider.get());
    }
}
