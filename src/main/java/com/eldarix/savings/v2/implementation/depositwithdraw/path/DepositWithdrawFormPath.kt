/*
 * Describes the details form page for a deposit or transfer out. All inputs are bundled in one
 * params object, the page opens without an enter animation, and the flow stored in the params
 * picks the analytics page-view event.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw.path

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import app.savings.depositwithdraw.DepositWithdrawFormPathParams
import app.savings.depositwithdraw.SavingsFlowType
import app.savings9.SavingsEvents
import paths.PageOptions
import paths.PageOptions.PageAnimation
import app.resources.savings.LayoutIds

/** The path for the deposit or withdraw form container. */
data class DepositWithdrawFormPath(
  val depositWithdrawFormPathParams: DepositWithdrawFormPathParams
) : PageOptions(
    LayoutIds.deposit_withdraw_form_container,
    pageAnimationIn = PageAnimation.NO_ANIMATION
) {
  /**
   * Each access re-reads params.flow, so the reported page always follows the flow the params
   * carry.
   */
  override val pageView get() = when (depositWithdrawFormPathParams.flow) {
    SavingsFlowType.DEPOSIT -> UserViewsPage(SavingsEvents.savingsAddMoneyDepositDetailsPage)
    SavingsFlowType.TRANSFER_OUT -> UserViewsPage(SavingsEvents.savingsTransferOutDetailsPage)
  }
}
