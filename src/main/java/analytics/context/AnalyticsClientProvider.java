package analytics.context;

import android.app.Application;

/**
 * Despite its name, this yields a new ConnectivityConnectionTypeProvider bound to the application
 * on each call.
 */
public final class AnalyticsClientProvider implements Ou.d_2 {
    public final Ou.e_2 applicationInstance;

    public AnalyticsClientProvider(Ou.e_2 applicationInstance) {
        this.applicationInstance = applicationInstance;
    }

    @Override
    public final Object get() {
        return new ConnectivityConnectionTypeProvider((Application) this.applicationInstance.a);
    }
}
