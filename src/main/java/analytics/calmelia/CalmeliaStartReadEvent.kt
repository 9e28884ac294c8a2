package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when an experiment or gate read starts. */
object CalmeliaStartReadEvent : StandardNamed {
  override val standardName: String = "calmelia_start_read"
}
