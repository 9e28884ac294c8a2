package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when the experimentation client starts initializing. */
object CalmeliaInitStartEvent : StandardNamed {
  override val standardName: String = "calmelia_init_start"
}
