/*
 * Installment flow handler for JaldelinAction navigation actions. Eligibility depends only on the
 * action's type and ignores the credit info. Creating the flow always returns the guarantee flow
 * action as a Right, whatever inputs are given, so no page options are produced.
 */
package app.jaldelin

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import paths.PageOptions
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.JaldelinAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3

class JaldelinDeepLinkHandler : InstallmentFlowActions {
  override fun isEligible(action: AppNavigationActionV1, creditInfo: InstallmentInfo) = action is JaldelinAction

  override fun createFlowAction(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo,
    shopOriginInfo: ShopOriginInfo,
    tracker: TrackerV3?
  ): Either<PageOptions, FlowAction> = Either.Right(FlowAction.GuaranteeFlowAction)
}
