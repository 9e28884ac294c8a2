/*
 * Each root activity lifecycle callback gets one singleton event, and its standardName is the
 * string sent as the event's name. Renaming one changes what is sent.
 */
package activitylifecycle

import analytics.events5.StandardNamed

/** The root activity's lifecycle steps, tracked by name as they happen. */
object ActivityCreated : StandardNamed {
  override val standardName: String = "activity_created"
}

object ActivityStarted : StandardNamed {
  override val standardName: String = "activity_started"
}

object ActivityResumed : StandardNamed {
  override val standardName: String = "activity_resumed"
}

object ActivityPaused : StandardNamed {
  override val standardName: String = "activity_paused"
}

object ActivityStopped : StandardNamed {
  override val standardName: String = "activity_stopped"
}

object ActivityDestroyed : StandardNamed {
  override val standardName: String = "activity_destroyed"
}

/**
 * This is a new intent delivered to an activity that already exists, outside the create-to-destroy
 * sequence.
 */
object ActivityNewIntent : StandardNamed {
  override val standardName: String = "activity_new_intent"
}
