/*
 * Initializes the Calmelia client for the owner's current user and reports the outcome as an
 * analytics event. It builds SDK options and a user from the owner and runs the gateway's
 * initialize, then clears overrides. It then checks for an active VPN and logs a success or error
 * event with network details and elapsed time. When initialize returns no details, an error is
 * logged only if the gateway reports itself uninitialized.
 */
package app.di.sdk

import analytics.page.AnalyticsPages
import analytics.calmelia.CalmeliaInitErrorEvent
import analytics.calmelia.CalmeliaInitSuccessEvent
import android.net.ConnectivityManager
import com.statsig.androidsdk.InitializationDetails
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser

suspend fun CalmeliaInitCoroutine(owner: CalmeliaInitializer) {
    // The timer starts before the options are built, so init_duration_ms also covers the
    // initialize call, the override removal and the VPN lookup.
    val t0 = System.currentTimeMillis()
    val isConnected = owner.networkConnectivityChecker.isEnabled()
    val bucket = owner.networkConnectivityChecker.networkTypeName()
    val options = StatsigOptions().apply {
        setTier(owner.calmeliaTier)
        initTimeoutMs = 0L
        initRetryLimit = 1
        // A run can point the SDK at another server: the API server of the system property central.api.url.
        System.getProperty("central.api.url")?.let { api = it + "v1/" }
    }
    val user = StatsigUser(owner.currentUserId()).apply {
        custom = owner.buildAttributes()
        customIDs = owner.buildAttributes()
        // A version name ending in -DEBUG is reported without that suffix.
        appVersion = owner.versionName.replace("-DEBUG", "")
    }
    val details = owner.calmeliaGateway.initialize(owner.application, user, options) as InitializationDetails?
    owner.calmeliaGateway.removeAllOverrides2()

    val cm = owner.application.getSystemService(ConnectivityManager::class.java)
    // With no ConnectivityManager or no capabilities, the VPN flag falls back to false.
    val caps = cm?.getNetworkCapabilities(cm.activeNetwork)
    // transport 4 is NetworkCapabilities.TRANSPORT_VPN
    val isVpnActive = caps?.hasTransport(4) ?: false
    val durationMs = System.currentTimeMillis() - t0
    if (details != null) {
        if (details.success) {
            owner.trackingGateway.logEvent(
                CalmeliaInitSuccessEvent,
                mapOf("successInitDetails" to details.toString(), "vpnConnected" to isVpnActive, "network_available" to isConnected, "network_type" to bucket, "init_duration_ms" to durationMs)
            )
        } else {
            owner.trackingGateway.trackEventWithArea(
                CalmeliaInitErrorEvent,
                AnalyticsPages.platformArea,
                data = mapOf("errorInitDetails" to details.toString(), "vpnConnected" to isVpnActive, "network_available" to isConnected, "network_type" to bucket, "init_duration_ms" to durationMs)
            )
        }
    } else if (!owner.calmeliaGateway.isInitialized()) {
        // Reached only when details are null and the client is not initialized; with null details
        // and an initialized client nothing is logged. This payload has no vpnConnected entry.
        owner.trackingGateway.trackEventWithArea(
            CalmeliaInitErrorEvent,
            AnalyticsPages.platformArea,
            data = mapOf("errorInitDetails" to "Client might still be initializing. Something went wrong with initializing calmelia client. Unable to get init details.", "network_available" to isConnected, "network_type" to bucket, "init_duration_ms" to durationMs)
        )
    }
}
