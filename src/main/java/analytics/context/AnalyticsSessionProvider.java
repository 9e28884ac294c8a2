package analytics.context;

import android.app.Application;

/**
 * Despite its name, this yields a new ResourceDeviceCategoryProvider bound to the application on
 * each call.
 */
public final class AnalyticsSessionProvider implements Ou.d_2 {
    public final Ou.e_2 applicationInstance;

    public AnalyticsSessionProvider(Ou.e_2 applicationInstance) {
        this.applicationInstance = applicationInstance;
    }

    @Override
    public final Object get() {
        return new ResourceDeviceCategoryProvider((Application) this.applicationInstance.a);
    }
}
