/*
 * Analytics page descriptors for the splash and killswitch screens, both in the platform area.
 */
package app.splash2

import analytics.page.AnalyticsPages
import com.eldarix.mobile.analytics.events.chrono.page.Page

object SplashPages {
    @JvmField
    val splashPage = Page("splash_page", AnalyticsPages.platformArea)

    @JvmField
    val killswitchPage = Page("killswitch_page", AnalyticsPages.platformArea)
}
