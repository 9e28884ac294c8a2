/*
 * Describes the confirmation page shown after a deposit or transfer out. It holds both confirm
 * responses as nullable values, the flow type, and an enter animation that defaults to TRANSITION
 * and is passed straight to PageOptions as pageAnimationIn.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw.path

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.savings.v2.network.money.PostDepositConfirmMobileResponse
import com.eldarix.savings.v2.network.money.PostTransferOutConfirmMobileResponse
import app.savings.depositwithdraw.SavingsFlowType
import app.savings9.SavingsEvents
import paths.PageOptions
import paths.PageOptions.PageAnimation
import app.resources.savings.LayoutIds

/** The path for the deposit withdraw confirmation container. */
data class DepositWithdrawConfirmationPath(
  val depositConfirmResponse: PostDepositConfirmMobileResponse?,
  val transferOutConfirmResponse: PostTransferOutConfirmMobileResponse?,
  val depositWithdrawFlow: SavingsFlowType,
  val enterAnimation: PageAnimation = PageAnimation.TRANSITION
) : PageOptions(
    LayoutIds.deposit_withdraw_confirmation_container_page,
    pageAnimationIn = enterAnimation
) {

  /**
   * The event is chosen from depositWithdrawFlow alone, not from which confirm response is
   * non-null. So a DEPOSIT path still reports the deposit-confirmed page even if
   * depositConfirmResponse is null.
   */
  override val pageView get() = when (depositWithdrawFlow) {
    SavingsFlowType.DEPOSIT ->
      UserViewsPage(SavingsEvents.savingsAddMoneyDepositConfirmedPage)
    SavingsFlowType.TRANSFER_OUT ->
      UserViewsPage(SavingsEvents.savingsTransferOutConfirmedPage)
  }
}
