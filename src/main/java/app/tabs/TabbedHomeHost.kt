package app.tabs

/**
 * The signed-in home's path as the pages it opens see it: the tab to show first and the
 * start-up options it was opened with.
 */
interface TabbedHomeHost {
  /** The tab the home shows first; null when none was asked for. */
  val feedState: NavTab?

  val selmeMexType: String?

  /** A deep link the home hands on once it shows; cleared by [clearDeeplinkData]. */
  var deeplinkData: String?

  val isAutostartOnboarding: Boolean

  val isShowingPermissionsModal: Boolean

  fun clearDeeplinkData()
}
