package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when the startup syncs the experimentation client again. */
object CalmeliaReinitStartEvent : StandardNamed {
  override val standardName: String = "calmelia_reinit_start"
}
