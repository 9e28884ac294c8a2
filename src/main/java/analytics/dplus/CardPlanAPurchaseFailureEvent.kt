/*
 * Models the card plan A purchase failure event; callers usually rely on the default name.
 */
package analytics.dplus

import analytics.events5.StandardNamed

data class CardPlanAPurchaseFailureEvent(override val standardName: String = "card_plan_a_purchase_failed") : StandardNamed {
    override fun toString(): String = "AffirmCardPlanAPurchaseFailure(standardName=$standardName)"
}
