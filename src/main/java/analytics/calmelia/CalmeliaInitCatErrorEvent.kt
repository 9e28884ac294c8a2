package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when initializing the experimentation client fails. */
object CalmeliaInitCatErrorEvent : StandardNamed {
  override val standardName: String = "calmelia_init_catch_error"
}
