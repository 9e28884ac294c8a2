/*
 * Reports whether the device has a usable network. statusChannelFlow is cold: each collection
 * reads the active network once, publishes that reading to status and the channel, registers a
 * callback and sends Connected or Offline as matching networks come and go, then unregisters when
 * collection ends. The callbacks never write status; StatusUpdater does.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow

class NetworkMonitor(context: Context) {
  private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  private val logger = Logger.getLogger(LOG_TAG)
  internal val status = MutableStateFlow(NetworkStatus.Unknown)
  val statusFlow: StateFlow<NetworkStatus> = status.asStateFlow()

  // Connection state of each network, keyed by its handle
  private val networkStates = mutableMapOf<Long, Boolean>()
  val statusChannelFlow = callbackFlow {
    // Callbacks fire only for networks that offer internet, are validated and use one of these
    // four transports.
    val connectivityRequest =
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .build()
    // A null active network gives null capabilities and so Offline; this first check does not
    // require VALIDATED.
    val initialCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    val initialStatus = if (initialCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)  {
      NetworkStatus.Connected
    } else  {
        NetworkStatus.Offline
    }

    val callback = object : ConnectivityManager.NetworkCallback() {
      override fun onAvailable(network: Network) {
        super.onAvailable(network)
        logger.log(Level.INFO, "Network available: ${network.networkHandle}")
        networkStates[network.networkHandle] = true
        // Only consider ourselves to be connected if any one of the networks are connected.
        val connected = networkStates.containsValue(true)
        connected.let { trySend(if (it) NetworkStatus.Connected else NetworkStatus.Offline) }
      }

      override fun onLost(network: Network) {
        super.onLost(network)
        logger.log(Level.INFO, "Network lost: ${network.networkHandle}")
        networkStates[network.networkHandle] = false
        // E.g. wifi and cellular both become available and then wifi is lost: the map still holds
        // cellular as true, so Connected is sent.
        val connected = networkStates.containsValue(true)
        // Only consider ourselves to be offline if all networks are offline.
        connected.let { trySend(if (it) NetworkStatus.Connected else NetworkStatus.Offline) }
      }
    }

    // Published before registering, so the first emitted value is the initial reading and comes
    // ahead of any callback.
    status.value = initialStatus
    trySend(initialStatus)
    connectivityManager.registerNetworkCallback(connectivityRequest, callback)

    awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
  }

  /**
   * Uses NotEqualPredicate and no onRelease, so a get with a Context unequal to the last one drops
   * the old monitor and builds a new one.
   */
  class MonitorHolder : Cache<NetworkMonitor, Context>(ConnectivityMonitorFactory.FACTORY)

  companion object {
    val singleton = MonitorHolder()
    private val LOG_TAG = NetworkMonitor::class.java.name
  }
}
