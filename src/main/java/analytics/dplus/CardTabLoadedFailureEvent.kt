/*
 * Models the failure to present the card tab, carrying a fixed default standard name.
 */
package analytics.dplus

import analytics.events5.StandardNamed

data class CardTabLoadedFailureEvent(override val standardName: String = "card_tab_presentation_failed") : StandardNamed {
    override fun toString(): String = "CardTabLoadedFailure(standardName=$standardName)"
}
