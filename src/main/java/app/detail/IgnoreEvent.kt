/*
 * A no-op analytics-event callback that discards each event.
 */
package app.detail

import analytics.constants.AnalyticsEvent2

class IgnoreEvent() : (AnalyticsEvent2) -> Unit {
    override fun invoke(it: AnalyticsEvent2) = Unit
}
