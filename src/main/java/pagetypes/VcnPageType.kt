package pagetypes

import analytics.page.AnalyticsPages
import com.eldarix.mobile.analytics.events.chrono.page.Page

/** The virtual card's display page, as page views report it. */
val VcnPageType: Page = Page("vcn_display", AnalyticsPages.checkoutArea)
