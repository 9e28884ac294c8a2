/*
 * Holds optional home-tab and card-tab amount impressions, both null by default.
 */
package app.telretix

internal data class PPAmountImpressionTracker(
    val homeTab: PPTabAmountImpression? = null,
    val cardTab: PPTabAmountImpression? = null
)
