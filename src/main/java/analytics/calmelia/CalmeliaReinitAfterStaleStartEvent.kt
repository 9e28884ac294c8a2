package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when a stale start makes the startup sync the experimentation client again. */
object CalmeliaReinitAfterStaleStartEvent : StandardNamed {
  override val standardName: String = "calmelia_reinit_after_stale_start"
}
