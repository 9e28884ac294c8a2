package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when the root activity goes away and the experimentation client is shut down. */
object CalmeliaShutdownEvent : StandardNamed {
  override val standardName: String = "calmelia_shutdown"
}
