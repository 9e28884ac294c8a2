/*
 * Navigation destination that opens the confirm_income_page layout with an income, a
 * start-underwriting URL and a confirm-income coordinator. Equality compares all three values, so
 * two paths with equal data but different coordinator instances differ unless the coordinator
 * defines its own equality.
 */
package com.eldarix.monolith.flow.auth.challenges

import com.eldarix.network.models.Income
import com.eldarix.auth.network.api.response.PfUrl
import paths.FlowPath
import presenter.NewAddressPresenter
import com.eldarix.central.R.layout as PageName

class GuaranteePfConfirmIncomePath(
  val income: Income,
  val startUnderwritingUrl: PfUrl,
  val confirmIncomeCoordinator: NewAddressPresenter.ConfirmIncomeCoordinator,
) : FlowPath(PageName.confirm_income_page) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is GuaranteePfConfirmIncomePath) return false

    if (income != other.income) return false
    if (startUnderwritingUrl != other.startUnderwritingUrl) return false
    if (confirmIncomeCoordinator != other.confirmIncomeCoordinator) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash combines the same three fields in declaration order, scaling by 31 at each step,
    // which keeps it consistent with equals.
    var result = income.hashCode()
    result = 31 * result + startUnderwritingUrl.hashCode()
    result = 31 * result + confirmIncomeCoordinator.hashCode()
    return result
  }

  override fun toString(): String =
    "GuaranteePfConfirmIncomePath(income=$income, startUnderwritingUrl=$startUnderwritingUrl, confirmIncomeCoordinator=$confirmIncomeCoordinator)"
}
