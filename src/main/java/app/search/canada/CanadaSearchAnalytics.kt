package app.search.canada

import app.analytics9.PageTracking

object CanadaSearchAnalytics {
    /**
     * A compile-time constant, so callers inline the value and must be recompiled when it changes.
     */
    const val VERSION = 0

    /** The Canadian merchant details page, on which search result impressions and taps are filed. */
    val mdpPage get() = PageTracking.canadaMdpPage
}
