package app.search.canada

object CanadaSearchAnalytics {
    /**
     * A compile-time constant, so callers inline the value and must be recompiled when it changes.
     */
    const val VERSION = 0
}
