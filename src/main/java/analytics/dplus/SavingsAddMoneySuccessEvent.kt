/*
 * Models successful presentation of the savings add-money screen, with a fixed default standard
 * name.
 */
package analytics.dplus

import analytics.events5.StandardNamed

data class SavingsAddMoneySuccessEvent(override val standardName: String = "savings_add_money_presentation_success") : StandardNamed {
    override fun toString(): String = "SavingsAddMoneySuccess(standardName=$standardName)"
}
