/*
 * Builds a ConnectivityConnectionTypeProvider from the Application given by an injected factory.
 * AnalyticsEventFactory casts this result to ConnectionTypeProvider when it assembles its event
 * factory.
 */
package analytics.context;

import android.app.Application;

public final class AnalyticsClientProvider implements dagger.internal.Factory {
    public final dagger.internal.Factory applicationInstance;

    public AnalyticsClientProvider(dagger.internal.Factory applicationInstance) {
        this.applicationInstance = applicationInstance;
    }

    @Override
    public final Object get() {
        return new ConnectivityConnectionTypeProvider((Application) this.applicationInstance.get());
    }
}
