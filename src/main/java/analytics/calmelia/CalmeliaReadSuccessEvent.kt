package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when an experiment or gate read gives its value. */
object CalmeliaReadSuccessEvent : StandardNamed {
  override val standardName: String = "calmelia_read_success"
}
