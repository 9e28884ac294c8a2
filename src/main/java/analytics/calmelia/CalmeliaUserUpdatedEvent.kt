package analytics.calmelia

import analytics.events5.StandardNamed

/** Logged when the experimentation client's user is updated. */
object CalmeliaUserUpdatedEvent : StandardNamed {
  override val standardName: String = "calmelia_user_updated"
}
