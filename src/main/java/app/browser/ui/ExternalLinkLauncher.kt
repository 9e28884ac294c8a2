/*
 * Hands a URL to another app when one can open it. As a predicate, matches both decides and acts:
 * it returns true only after starting the activity. When no activity resolves, it records a no-app
 * redirect event and returns false.
 */
package app.browser.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.analytics9.PageTracking
import app.browser.UrlPredicate

internal class ExternalLinkLauncher(
    private val trackingGateway: CombinedAnalyticsTracker,
    private val application: Application
) : UrlPredicate {

    override fun matches(url: String): Boolean {
        // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK.
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(application.getPackageManager()) != null) {
            application.startActivity(intent)
            return true;
        } else {
            trackingGateway.trackEventWithArea(
                AnalyticsEvent2.BROWSER_REDIRECT_NO_APP_TO_HANDLE_INTENT,
                PageTracking.shopArea
            )
        }
        return false;
    }
}
