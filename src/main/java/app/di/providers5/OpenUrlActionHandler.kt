/*
 * Turns an open-URL navigation action into a flow action that carries the link and merchant
 * details, not a page path. It answers with Either.Right where the tab handlers answer with
 * Either.Left, so the caller must handle the flow-action branch.
 */
package app.di.providers5

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.OpenURLAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

class OpenUrlActionHandler : InstallmentFlowActions {

  /**
   * The action's runtime type is the only test; creditInfo is ignored.
   */
  override fun isEligible(action: AppNavigationActionV1, creditInfo: InstallmentInfo): Boolean {
    return action is OpenURLAction
  }

  override fun createFlowAction(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo,
    shopOriginInfo: ShopOriginInfo,
    tracker: TrackerV3?
  ): Either<PageOptions, FlowAction> {
    // This cast holds only for actions that isEligible accepted; any other action type throws
    // ClassCastException here.
    val openUrlAction = action as OpenURLAction
    // Fields are copied one to one from the network model, with landingUrl becoming url.
    return Either.Right(
      FlowAction.OpenUrlAction(
        url = openUrlAction.landingUrl,
        merchantName = openUrlAction.merchantName,
        merchantAri = openUrlAction.merchantAri,
        iconUrl = openUrlAction.iconUrl
      )
    )
  }
}
