/*
 * Completes the SingleSubject that ConnectivityChecker.fetch waits on: true when a matching
 * network becomes available, false when the platform reports it unavailable. After delivering a
 * result, it unregisters itself from the owner's ConnectivityManager. Unregistration errors are
 * tracked with the platform area instead of thrown. Later callbacks are ignored once the subject
 * holds a value or error.
 */
package app.di.sdk

import analytics.page.AnalyticsPages
import analytics.calmelia.NetworkCallbackUnregistrationErrorEvent
import android.net.ConnectivityManager
import android.net.Network
import io.reactivex.rxjava3.subjects.SingleSubject

class NetworkAvailabilityCallback(
    private val result: SingleSubject<Boolean>,
    private val owner: ConnectivityChecker,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // Ignore callbacks once a result has been delivered
        if (result.hasValue() || result.hasThrowable()) {
            return
        }

        // The value is delivered before unregistering, so the subscriber gets true even if
        // unregistration throws.
        result.onSuccess(true)

        try {
            owner.connectivityManager.unregisterNetworkCallback(this)
        } catch (error: Exception) {
            owner.trackingGateway.trackEventWithArea(
                event = NetworkCallbackUnregistrationErrorEvent,
                area = AnalyticsPages.platformArea,
                error = error,
            )
        }
    }

    override fun onUnavailable() {
        // The same guard as in onAvailable keeps a second callback from completing the subject
        // again.
        if (result.hasValue() || result.hasThrowable()) {
            return
        }

        // False here reaches fetch's subscriber before the 1000 ms timeout would.
        result.onSuccess(false)

        try {
            owner.connectivityManager.unregisterNetworkCallback(this)
        } catch (error: Exception) {
            owner.trackingGateway.trackEventWithArea(
                event = NetworkCallbackUnregistrationErrorEvent,
                area = AnalyticsPages.platformArea,
                error = error,
            )
        }
    }
}
