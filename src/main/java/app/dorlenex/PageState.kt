package app.dorlenex

import analytics.events5.StandardNamed

/**
 * The performance-tracking keys of the Canada home page.
 */
enum class PageState(override val standardName: String) : StandardNamed {
  /** The recent-merchants load, from subscription to its result. */
  RECENT_MERCHANTS("canada_home_recent_merchants"),
}
