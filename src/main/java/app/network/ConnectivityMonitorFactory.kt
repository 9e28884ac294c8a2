/*
 * Builds a new NetworkMonitor on each call; FACTORY is the creator for
 * NetworkMonitor.MonitorHolder's cache.
 */
package app.network

import android.content.Context

class ConnectivityMonitorFactory : Function1<Context, NetworkMonitor> {
  override fun invoke(context: Context): NetworkMonitor = NetworkMonitor(context)

  companion object {
    val FACTORY = ConnectivityMonitorFactory()
  }
}
