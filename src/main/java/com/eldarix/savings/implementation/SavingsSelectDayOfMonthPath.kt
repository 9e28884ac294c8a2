/*
 * Page options for the day-of-month picker, carrying the form to edit and returning
 * SAVINGS_SELECT_DAY_OF_MONTH_SHOWN from getError, with an enter-from-right animation.
 */
package com.eldarix.savings.implementation

import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import app.savings.LayoutResources
import com.eldarix.savings.api.models.SavingsDepositOrWithdrawForm
import paths.PageOptions

data class SavingsSelectDayOfMonthPath(
  var form: SavingsDepositOrWithdrawForm
) : PageOptions(LayoutResources.savings_select_day_of_month_page, PageOptions.PageAnimation.ENTER_RIGHT) {

  override fun getError(): StandardNamed? =
    AnalyticsEvent2.SAVINGS_SELECT_DAY_OF_MONTH_SHOWN
}
