package app.geolocation.permission;

import app.location.permission.GeoLocationPermissionParams;
import analytics.CombinedAnalyticsTracker;

/**
 * Every get() builds a new GeolocationDialogLauncher from the current params and tracker.
 */
public final class ChildStateProvider implements Ou.d_2 {
    public final xw.a_2<GeoLocationPermissionParams> paramsProvider;
    public final Ou.b_2 analyticsTrackerProvider;

    /**
     * The tracker comes first and the params second, the reverse of the field order.
     */
    public ChildStateProvider(Ou.b_2 analyticsTrackerProvider, xw.a_2 paramsProvider) {
        this.paramsProvider = paramsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        return new GeolocationDialogLauncher(this.paramsProvider.get(), (CombinedAnalyticsTracker) this.analyticsTrackerProvider.get());
    }
}
