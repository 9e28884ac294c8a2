package tabs

/** When (epoch millis) the pay-period amount was shown on a home tab, and at which position. */
data class TabInfoImpression(val position: Int, val shownTs: Long)
