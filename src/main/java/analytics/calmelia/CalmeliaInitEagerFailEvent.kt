package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when the start's connectivity wait and initialize completed with the client still uninitialized. */
object CalmeliaInitEagerFailEvent : StandardNamed {
  override val standardName: String = "calmelia_init_eager_fail"
}
