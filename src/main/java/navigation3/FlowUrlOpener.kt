/*
 * Opens a URL either in the phone dialer or as an in-app web page, depending on its scheme.
 */
package navigation3

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.copy.render.UrlOpener
import app.core.startActivityIfResolvable
import app.web.nav.WebPathProvider
import analytics.page.AnalyticsPages

class FlowUrlOpener(
    private val flowNavigation: NavigationHost,
    private val webPathProvider: WebPathProvider,
    private val trackingGateway: CombinedAnalyticsTracker,
) : UrlOpener {
    override fun openUrl(context: Context, url: String) {
        // tel: URLs are sent to the dialer through an ACTION_DIAL intent. If no activity can
        // handle it, an analytics event is tracked under the platform area.
        if (url.startsWith("tel:")) {
            val phoneIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
            if (!context.startActivityIfResolvable(phoneIntent)) {
                trackingGateway.trackEventWithAreaDefaults(
                    AnalyticsEvent2.IMPLICIT_INTENT_ERROR_NO_ACTIVITY,
                    area = AnalyticsPages.platformArea
                )
            }
        } else {
            // Any other URL, including an empty one, becomes a web path pushed through the
            // navigation host.
            val path = webPathProvider.provide(url)
            flowNavigation.navigateTo(context, path)
        }
    }
}
