/*
 * Reports network state from ConnectivityManager and offers a Single that resolves once a usable
 * network exists. fetch emits true at once when the active network already has internet and
 * validated capabilities. Otherwise it registers a NetworkAvailabilityCallback that completes a
 * SingleSubject, and it falls back to false after 1000 ms or when registration fails. Any
 * ConnectivityManager exception is tracked with the platform area and treated as no network, never
 * rethrown.
 */
package app.di.sdk

import analytics.CombinedAnalyticsTracker
import analytics.page.AnalyticsPages
import analytics.calmelia.NetworkAlreadyAvailableEvent
import analytics.calmelia.NetworkCallbackRegistrationErrorEvent
import analytics.calmelia.NetworkConnectivityCheckErrorEvent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject
import java.util.concurrent.TimeUnit.MILLISECONDS

class ConnectivityChecker(
    @JvmField val connectivityManager: ConnectivityManager,
    private val ioScheduler: Scheduler,
    @JvmField val trackingGateway: CombinedAnalyticsTracker,
) : NetworkConnectivityChecker {
    override fun isEnabled(): Boolean {
        val networkCapability = getActiveCapabilities(connectivityManager)

        if (networkCapability == null) {
            return false
        }

        // Both capabilities are required, so a network that claims internet but has not passed
        // Android's validation check, such as one behind a captive portal, counts as disabled.
        return networkCapability.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            networkCapability.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    override fun networkTypeName(): String {
        val defaultNetwork = getActiveCapabilities(connectivityManager) ?: return "none"

        // The order decides ties: a network carrying both VPN and Wi-Fi transports is named "wifi"
        // because Wi-Fi is tested first.
        return when {
            defaultNetwork.hasTransport(TRANSPORT_WIFI) -> "wifi"
            defaultNetwork.hasTransport(TRANSPORT_CELLULAR) -> "cellular"
            defaultNetwork.hasTransport(TRANSPORT_ETHERNET) -> "ethernet"
            defaultNetwork.hasTransport(TRANSPORT_VPN) -> "vpn"
            else -> "unknown"
        }
    }

    override fun fetch(): Single<Boolean> {
        if (isEnabled()) {
            trackingGateway.logEvent(
                event = NetworkAlreadyAvailableEvent,
            )
            return Single.just(true)
        }

        // The subject stores the single outcome, so the callback can deliver it before or after
        // anyone subscribes.
        val result = SingleSubject.create<Boolean>()
        // The request asks for the same two capabilities that isEnabled checks, so a callback
        // firing means the same condition isEnabled would accept.
        val request = NetworkRequest.Builder()
            .addCapability(NET_CAPABILITY_INTERNET)
            .addCapability(NET_CAPABILITY_VALIDATED)
            .build()
        val callback = NetworkAvailabilityCallback(result, this)

        try {
            connectivityManager.registerNetworkCallback(request, callback)
        } catch (error: Exception) {
            trackingGateway.trackEventWithArea(
                event = NetworkCallbackRegistrationErrorEvent,
                area = AnalyticsPages.platformArea,
                error = error,
            )
            // A registration failure resolves to false immediately instead of waiting for the
            // timeout.
            return Single.just(false)
        }

        // Falls back to "not connected" if no callback arrives in time
        return result.timeout(CONNECTION_TIMEOUT, MILLISECONDS, ioScheduler, Single.just(false))
            .doFinally(NetworkCallbackUnregisterAction(this, callback))
    }

    private fun getActiveCapabilities(
        connectivityManager: ConnectivityManager
    ): NetworkCapabilities? {
        // A null active network or any thrown exception leaves this returning null, which
        // isEnabled reads as false and networkTypeName reads as "none".
        return try {
            connectivityManager.getNetworkCapabilities(
                connectivityManager.getActiveNetwork()
            )
        } catch (e: Exception) {
            trackingGateway.trackEventWithArea(
                event = NetworkConnectivityCheckErrorEvent,
                area = AnalyticsPages.platformArea,
                error = e
            )
            null
        }
    }

    private companion object {

        /**
         * Milliseconds fetch waits for a callback before emitting false.
         */
        private const val CONNECTION_TIMEOUT = 1000L
    }
}
