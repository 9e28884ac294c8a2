package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when the start's connectivity wait and initialize completed with the client initialized. */
object CalmeliaInitEagerSuccessEvent : StandardNamed {
  override val standardName: String = "calmelia_init_eager_success"
}
