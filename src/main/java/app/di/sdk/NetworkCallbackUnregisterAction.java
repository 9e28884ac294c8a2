/*
 * Rx Action that unregisters a network availability callback from the ConnectivityManager held by
 * a ConnectivityChecker, reporting a failure as an analytics event instead of throwing.
 */
package app.di.sdk;

import analytics.TrackingListener;

import analytics.page.AnalyticsPages;
import analytics.calmelia.NetworkCallbackUnregistrationErrorEvent;

import io.reactivex.rxjava3.functions.Action;

public final class NetworkCallbackUnregisterAction implements Action {
    public final ConnectivityChecker manager;
    public final NetworkAvailabilityCallback callback;

    public NetworkCallbackUnregisterAction(ConnectivityChecker connectivityChecker, NetworkAvailabilityCallback networkAvailabilityCallback) {
        this.manager = connectivityChecker;
        this.callback = networkAvailabilityCallback;
    }

    @Override
    public final void run() {
        ConnectivityChecker connectivityChecker = this.manager;
        NetworkAvailabilityCallback callback = this.callback;
        // Any Exception from the unregister call is caught and tracked with the exception attached
        // under the platform area, so run still returns normally.
        try {
            connectivityChecker.connectivityManager.unregisterNetworkCallback(callback);
        } catch (Exception e) {
            TrackingListener.Defaults.trackEventWithAreaDefaults(connectivityChecker.trackingGateway, NetworkCallbackUnregistrationErrorEvent.INSTANCE, AnalyticsPages.platformArea, e, null, null, null, null, 120);
        }
    }
}
