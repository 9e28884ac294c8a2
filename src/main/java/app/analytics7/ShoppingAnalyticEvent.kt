package app.analytics7

import analytics.events5.StandardNamed

/**
 * Represents an analytics event in the Shopping context.
 */
internal data class ShoppingAnalyticEvent(override val standardName: String) : StandardNamed
