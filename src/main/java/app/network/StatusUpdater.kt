/*
 * Overwrites the monitor's status, which statusFlow collectors then receive.
 */
package app.network

class StatusUpdater(private val monitor: NetworkMonitor) : suspend (NetworkStatus) -> Unit {
  override suspend fun invoke(status: NetworkStatus) {
    monitor.status.value = status
  }
}
