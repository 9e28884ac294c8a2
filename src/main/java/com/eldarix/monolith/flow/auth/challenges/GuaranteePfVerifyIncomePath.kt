/*
 * Navigation destination that opens the provide_income_simple_page layout with flow copy, a
 * start-underwriting URL, a confirm-income coordinator and an optional originating path listener.
 * Equality, hashing and the string form cover all four values, so the listener takes part in
 * identifying the path.
 */
package com.eldarix.monolith.flow.auth.challenges

import com.eldarix.guarantee.api.network.response.GuaranteePfVerifyIncomeResponseData
import com.eldarix.auth.network.api.response.PfUrl
import paths.FlowPath
import pathlistener.FlowPathListener
import presenter.NewAddressPresenter
import com.eldarix.central.R.layout as PageName

class GuaranteePfVerifyIncomePath(
  val flowCopy: GuaranteePfVerifyIncomeResponseData.FlowCopy,
  val startUnderwritingUrl: PfUrl,
  val confirmIncomeCoordinator: NewAddressPresenter.ConfirmIncomeCoordinator,
  val originatingPath: FlowPathListener?,
) : FlowPath(PageName.provide_income_simple_page) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is GuaranteePfVerifyIncomePath) return false

    if (flowCopy != other.flowCopy) return false
    if (startUnderwritingUrl != other.startUnderwritingUrl) return false
    if (confirmIncomeCoordinator != other.confirmIncomeCoordinator) return false
    if (originatingPath != other.originatingPath) return false

    return true
  }

  override fun hashCode(): Int {
    var result = flowCopy.hashCode()
    result = 31 * result + startUnderwritingUrl.hashCode()
    result = 31 * result + confirmIncomeCoordinator.hashCode()
    // A null originating listener contributes 0. A null and a listener whose hash is 0 therefore
    // yield the same value, while equals still tells them apart.
    result = 31 * result + (originatingPath?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "GuaranteePfVerifyIncomePath(flowCopy=$flowCopy, startUnderwritingUrl=$startUnderwritingUrl, confirmIncomeCoordinator=$confirmIncomeCoordinator, originatingPath=$originatingPath)"
}
