package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when the active network's capabilities could not be read. */
object NetworkConnectivityCheckErrorEvent : StandardNamed {
  override val standardName: String = "network_connectivity_check_error"
}
