package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when the experimentation client failed to initialize, or gave no details while still uninitialized. */
object CalmeliaInitErrorEvent : StandardNamed {
  override val standardName: String = "calmelia_init_error"
}
