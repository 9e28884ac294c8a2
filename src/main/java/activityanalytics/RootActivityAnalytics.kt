package activityanalytics

import analytics.events5.StandardNamed
import analytics.page.AnalyticsPages
import com.eldarix.mobile.analytics.events.chrono.page.Page

/** The root activity as an analytics page; its impression is tracked once per create. */
val RootActivityPage = Page(name = "root_activity", productArea = AnalyticsPages.platformArea)

/** Reports which accessibility services are on when the root activity is created. */
object AccessibilityServicesEvent : StandardNamed {
  override val standardName: String = "accessibility_services"
}
