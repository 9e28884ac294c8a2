/*
 * Builds a new ResourceDeviceCategoryProvider from the injected Application on each get().
 * AnalyticsEventFactory casts the result to DeviceCategoryProvider.
 */
package analytics.context;

import android.app.Application;

public final class AnalyticsSessionProvider implements dagger.internal.Factory {
    public final dagger.internal.Factory applicationInstance;

    public AnalyticsSessionProvider(dagger.internal.Factory applicationInstance) {
        this.applicationInstance = applicationInstance;
    }

    @Override
    public final Object get() {
        return new ResourceDeviceCategoryProvider((Application) this.applicationInstance.get());
    }
}
