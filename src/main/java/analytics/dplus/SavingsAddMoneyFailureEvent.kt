/*
 * Models failed presentation of the savings add-money screen, with a fixed default standard name.
 */
package analytics.dplus

import analytics.events5.StandardNamed

data class SavingsAddMoneyFailureEvent(override val standardName: String = "savings_add_money_presentation_failure") : StandardNamed {
    override fun toString(): String = "SavingsAddMoneyFailure(standardName=$standardName)"
}
