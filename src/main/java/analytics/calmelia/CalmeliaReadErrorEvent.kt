package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when an experiment or gate is read before the experimentation client is ready. */
object CalmeliaReadErrorEvent : StandardNamed {
  override val standardName: String = "calmelia_read_error"
}
