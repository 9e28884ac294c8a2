/*
 * Maps the active network's capabilities to a ConnectionType on each call, with no caching. A
 * missing service, a missing active network or missing capabilities all yield UNKNOWN.
 */
package analytics.context

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class ConnectivityConnectionTypeProvider(private val application: Application) :
    ConnectionTypeProvider {

    override fun currentConnectionType(): ConnectionTypeProvider.ConnectionType {
        val connectivityManager = application.getSystemService(ConnectivityManager::class.java)
            ?: return ConnectionTypeProvider.ConnectionType.UNKNOWN
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        // WIFI is tested before CELLULAR, so a network reporting both transports counts as WIFI.
        // Any other transport, such as Ethernet, falls to UNKNOWN.
        return when {
            networkCapabilities == null ->
                ConnectionTypeProvider.ConnectionType.UNKNOWN
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                ConnectionTypeProvider.ConnectionType.WIFI
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                ConnectionTypeProvider.ConnectionType.CELLULAR
            else ->
                ConnectionTypeProvider.ConnectionType.UNKNOWN
        }
    }
}
