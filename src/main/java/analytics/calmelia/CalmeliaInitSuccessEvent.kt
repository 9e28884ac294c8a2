package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when the experimentation client finished initializing successfully; the data holds the SDK's details. */
object CalmeliaInitSuccessEvent : StandardNamed {
  override val standardName: String = "calmelia_init_success"
}
