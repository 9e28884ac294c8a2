/*
 * Describes the page where the user enters an amount in the deposit or transfer-out flow. It
 * carries the flow metadata, a starting amount and the frequency state into the amount container
 * layout, opens without an enter animation, and picks its analytics page-view event from the
 * metadata variant.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw.path

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState
import com.eldarix.savings.v2.shared.models.Amount
import app.savings9.SavingsEvents
import paths.PageOptions
import paths.PageOptions.PageAnimation
import app.resources.savings.LayoutIds

/** The path for the deposit withdraw amount container. */
data class DepositWithdrawAmountPath(
  val metadata: DepositWithdrawMetadata,
  val initialAmount: Amount,
  val frequencyState: FrequencyState
) : PageOptions(
    LayoutIds.deposit_withdraw_amount_container,
    pageAnimationIn = PageAnimation.NO_ANIMATION
) {

  /**
   * The getter builds a new event on each read. As a `when` expression with no else branch, it
   * compiles only while these two subtypes cover every DepositWithdrawMetadata case.
   */
  override val pageView get() = when (metadata) {
    is DepositWithdrawMetadata.Deposit -> UserViewsPage(SavingsEvents.savingsAddMoneyAmountPage)
    is DepositWithdrawMetadata.TransferOut ->
      UserViewsPage(SavingsEvents.savingsTransferOutAmountPage)
  }
}
