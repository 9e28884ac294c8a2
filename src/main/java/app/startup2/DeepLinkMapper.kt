/*
 * Turns the outcome of a deep-link history lookup for one URL into a navigation action, and logs
 * each outcome through the router's tracking gateway. A success navigates to its path. A browser
 * or error result opens the URL through DeepLinkRouter.buildRoute, unless the URL starts with the
 * custom scheme, which gives no action. A skip also gives no action. The router, URL and starting
 * history are fixed when the mapper is built, so one mapper serves one link.
 */
package app.startup2

import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import app.analytics.LogLevel
import app.core.runtime.AffirmSchemeLinkEvent
import app.core.runtime.ShortLinkNoOpEvent
import app.core.runtime.WebLinkEvent
import app.data.providers.DeepLinkHistoryResult
import app.navigation.state.NavigationAction2
import io.reactivex.rxjava3.functions.Function
import paths.PageOptions

/**
 * Maps a [DeepLinkHistoryResult] for [url] to a [NavigationAction2], logging how the link was handled.
 */
internal class DeepLinkMapper(
    val coordinator: DeepLinkRouter,
    val url: String,
    val history: PageOptions,
) : Function<DeepLinkHistoryResult, NavigationAction2> {
    override fun apply(t: DeepLinkHistoryResult): NavigationAction2 {
        with(coordinator) {
            // The when has no else branch, so it must cover every result kind, and each kind
            // returns exactly one action.
            return when (t) {
                is DeepLinkHistoryResult.DeepLinkHistoryResultSuccess -> {
                    // Logs only the simple class name of the resolved action, so the event names
                    // the action's type and not its contents.
                    trackingGateway.logEvent(
                        event = AnalyticsEvent2.SHORT_LINK_HANDLED,
                        data = mapOf(
                            "url" to url,
                            "action" to t.result.action.javaClass.simpleName,
                        ),
                    )
                    NavigationAction2.NavigateTo(t.path)
                }

                // Web URLs go to buildRoute. URLs that start with the custom scheme end with
                // NoAction. Both branches are tagged with the state "no action".
                DeepLinkHistoryResult.DeepLinkHistoryResultSendToBrowser -> {
                    trackingGateway.logEvent(
                        event = AnalyticsEvent2.SHORT_LINK_HAS_NO_ACTION,
                        data = mapOf("url" to url),
                    )

                    if (!url.startsWith("affirm://")) {
                        trackingGateway.logEvent(
                            event = WebLinkEvent,
                            data = mapOf("url" to url, "state" to "no action"),
                        )
                        DeepLinkRouter.buildRoute(coordinator, url, history)
                    } else {
                        trackingGateway.logEvent(
                            event = AffirmSchemeLinkEvent,
                            data = mapOf("url" to url, "state" to "no action"),
                        )
                        NavigationAction2.NoAction
                    }
                }

                // A skip logs the URL and does not navigate.
                DeepLinkHistoryResult.DeepLinkHistoryResultSkip -> {
                    trackingGateway.logEvent(
                        event = ShortLinkNoOpEvent,
                        data = mapOf("url" to url),
                    )
                    NavigationAction2.NoAction
                }

                is DeepLinkHistoryResult.DeepLinkHistoryResultError -> {
                    // Logged at WARNING with the error attached. The same scheme split as in the
                    // browser case follows, tagged "deeplink error".
                    trackingGateway.trackEventWithArea(
                        event = AnalyticsEvent2.SHORTLINK_RESPONSE_ERROR,
                        area = AnalyticsPages.platformArea,
                        error = t.error,
                        data = mapOf("url" to url),
                        logLevel = LogLevel.WARNING,
                    )

                    if (!url.startsWith("affirm://")) {
                        trackingGateway.logEvent(
                            event = WebLinkEvent,
                            data = mapOf("url" to url, "state" to "deeplink error"),
                        )
                        DeepLinkRouter.buildRoute(coordinator, url, history)
                    } else {
                        trackingGateway.logEvent(
                            event = AffirmSchemeLinkEvent,
                            data = mapOf("url" to url, "state" to "deeplink error"),
                        )
                        NavigationAction2.NoAction
                    }
                }
            }
        }
    }
}
