/*
 * Filter used by observeKey. A LinkResolution matches when its referringLink equals the URL, or
 * when its requestedUri equals the URL and it is not a campaign resolution. Every test logs
 * BRANCH_RESOLVING with the outcome.
 */
package app.deeplink6

import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.functions.Predicate

class LinkMatchPredicate(
    val manager: DeepLinkManager,
    val url: String
) : Predicate<Any> {

    override fun test(it: Any): Boolean =
        (it as LinkResolution).let {
            val doesLinkMatch = it.referringLink == url || (it.requestedUri == url && !it.isCampaign)
            manager.trackingGateway.logEvent(
                AnalyticsEvent2.BRANCH_RESOLVING,
                mapOf(
                    "branch_link" to it,
                    "url" to url,
                    "doesLinkMatch" to doesLinkMatch
                )
            )
            doesLinkMatch
        }

}
