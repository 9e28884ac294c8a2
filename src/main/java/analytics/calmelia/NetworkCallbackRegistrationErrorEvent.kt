package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when the network callback could not be registered with the connectivity manager. */
object NetworkCallbackRegistrationErrorEvent : StandardNamed {
  override val standardName: String = "network_callback_registration_error"
}
