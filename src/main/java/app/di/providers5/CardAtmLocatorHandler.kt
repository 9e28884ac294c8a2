/*
 * Handles the card ATM locator navigation action in the installment flow by always answering with
 * one fixed page path from the injected ATM path provider. isEligible picks this handler by action
 * type alone, and createFlowAction ignores all of its arguments.
 */
package app.di.providers5

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import app.savings.depositwithdraw.AtmPathProvider
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.CardAtmLocatorAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

class CardAtmLocatorHandler(
  private val atmAccessPathProvider: AtmPathProvider
) : InstallmentFlowActions {

  /**
   * Only the action's runtime type decides; creditInfo is never read, so any installment state
   * qualifies.
   */
  override fun isEligible(action: AppNavigationActionV1, creditInfo: InstallmentInfo): Boolean {
    return action is CardAtmLocatorAction
  }

  override fun createFlowAction(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo,
    shopOriginInfo: ShopOriginInfo,
    tracker: TrackerV3?
  ): Either<PageOptions, FlowAction> {
    // Left carries a page to open, while Right, as in OpenUrlActionHandler, carries a flow action.
    return Either.Left(atmAccessPathProvider.path)
  }
}
