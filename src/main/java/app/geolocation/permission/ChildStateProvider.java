/*
 * Builds a new GeolocationDialogLauncher on each get() from the permission params and the combined
 * analytics tracker. The tracker comes from an untyped provider and is cast.
 */
package app.geolocation.permission;

import app.location.permission.GeoLocationPermissionParams;
import analytics.CombinedAnalyticsTracker;

public final class ChildStateProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<GeoLocationPermissionParams> paramsProvider;
    public final dagger.internal.Provider analyticsTrackerProvider;

    /**
     * Takes the tracker first, while both the fields and the launcher's arguments put the params
     * first.
     */
    public ChildStateProvider(dagger.internal.Provider analyticsTrackerProvider, javax.inject.Provider paramsProvider) {
        this.paramsProvider = paramsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        return new GeolocationDialogLauncher(this.paramsProvider.get(), (CombinedAnalyticsTracker) this.analyticsTrackerProvider.get());
    }
}
