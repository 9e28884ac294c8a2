/*
 * Models the card plan A purchase success event; callers usually rely on the default name.
 */
package analytics.dplus

import analytics.events5.StandardNamed

data class CardPlanAPurchaseSuccessEvent(override val standardName: String = "card_plan_a_purchase_success") : StandardNamed {
    override fun toString(): String = "AffirmCardPlanAPurchaseSuccess(standardName=$standardName)"
}
