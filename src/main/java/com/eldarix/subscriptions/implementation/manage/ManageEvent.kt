package com.eldarix.subscriptions.implementation.manage

/** What the manage page sends its presenter. */
internal sealed class ManageEvent {
  /** The system back: leaves the page. */
  object Back : ManageEvent()

  /** Closes the message the page shows (the path's update error). */
  object Dismiss : ManageEvent()

  /** Loads the plan again after a failure. */
  object Retry : ManageEvent()

  /** Runs the plan's action (cancel or renew) for the page's path. */
  data class Update(val path: SubscriptionsManagePath) : ManageEvent()
}
