package com.eldarix.savings.implementation

import com.eldarix.savings.api.models.SavingsDepositOrWithdrawForm
import analytics.events5.AnalyticsEvent2
import paths.Path

data class SavingsSelectRecurringFrequencyPath(
    var form: SavingsDepositOrWithdrawForm,
) : Path() {

    /**
     * Always returns the same event, whatever the form holds.
     */
    override fun getError(): AnalyticsEvent2? = AnalyticsEvent2.SAVINGS_SELECT_FREQUENCY_SHOWN

}
