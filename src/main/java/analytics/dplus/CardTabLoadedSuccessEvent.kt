/*
 * Models successful presentation of the card tab, carrying a fixed default standard name.
 */
package analytics.dplus

import analytics.events5.StandardNamed

data class CardTabLoadedSuccessEvent(override val standardName: String = "card_tab_presentation_success") : StandardNamed {
    override fun toString(): String = "CardTabLoadedSuccess(standardName=$standardName)"
}
