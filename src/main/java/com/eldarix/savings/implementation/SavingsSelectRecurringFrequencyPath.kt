/*
 * Describes the recurring-frequency selection page, passing its layout and enter-from-right
 * animation to PageOptions and carrying a mutable deposit-or-withdraw form. getError returns the
 * frequency-shown event.
 */
package com.eldarix.savings.implementation

import com.eldarix.savings.api.models.SavingsDepositOrWithdrawForm
import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import app.savings.LayoutResources
import paths.PageOptions

data class SavingsSelectRecurringFrequencyPath(
    var form: SavingsDepositOrWithdrawForm,
) : PageOptions(LayoutResources.savings_select_recurring_frequency_page, PageOptions.PageAnimation.ENTER_RIGHT) {

    override fun getError(): StandardNamed? = AnalyticsEvent2.SAVINGS_SELECT_FREQUENCY_SHOWN

}
