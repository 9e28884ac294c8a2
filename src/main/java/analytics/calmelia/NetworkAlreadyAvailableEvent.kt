package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when fetch found the network already connected and validated. */
object NetworkAlreadyAvailableEvent : StandardNamed {
  override val standardName: String = "network_already_available"
}
