package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when the network callback could not be unregistered from the connectivity manager. */
object NetworkCallbackUnregistrationErrorEvent : StandardNamed {
  override val standardName: String = "network_callback_unregistration_error"
}
