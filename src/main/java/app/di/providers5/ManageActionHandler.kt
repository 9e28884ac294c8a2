/*
 * Turns a manage navigation action into the page path for the PAYMENTS tab. isEligible matches on
 * action type alone, and createFlowAction ignores its arguments and wraps the first path the home
 * path provider builds in Either.Left.
 */
package app.di.providers5

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.ManageAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

class ManageActionHandler(
  private val homePathProvider: HomePathProvider
): InstallmentFlowActions {

  /**
   * Only the action's runtime type decides; creditInfo is ignored.
   */
  override fun isEligible(action: AppNavigationActionV1, creditInfo: InstallmentInfo): Boolean {
    return action is ManageAction
  }

  override fun createFlowAction(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo,
    shopOriginInfo: ShopOriginInfo,
    tracker: TrackerV3?
  ): Either<PageOptions, FlowAction> {
    // first() throws NoSuchElementException if the provider builds no path for PAYMENTS.
    val managePath = homePathProvider.build(NavTab.PAYMENTS).first()
    return Either.Left(managePath)
  }
}
