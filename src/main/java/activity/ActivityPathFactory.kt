package activity

import com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPath
import paths.PageOptions

/**
 * The card tab's factory of activity paths. The card page is handed one by its injector; it has no
 * dependencies, so callers create it directly.
 */
class ActivityPathFactory {
  /** The list of all the card's activities (UserActivitiesListPage). */
  fun createActivitiesListPath(): PageOptions = UserActivitiesListPath()
}
