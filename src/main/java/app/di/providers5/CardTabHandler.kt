/*
 * Turns a card tab navigation action into the page path for the DEBIT_PLUS home tab. isEligible
 * picks this handler by action type alone, and createFlowAction ignores its arguments and asks the
 * home path provider for that tab's paths.
 */
package app.di.providers5

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.CardTabAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

class CardTabHandler(
  private val homePathProvider: HomePathProvider
) : InstallmentFlowActions {

  /**
   * creditInfo is not consulted; only the action's runtime type counts.
   */
  override fun isEligible(action: AppNavigationActionV1, creditInfo: InstallmentInfo): Boolean {
    return action is CardTabAction
  }

  override fun createFlowAction(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo,
    shopOriginInfo: ShopOriginInfo,
    tracker: TrackerV3?
  ): Either<PageOptions, FlowAction> {
    // first() keeps only the first path built for the tab and throws NoSuchElementException if the
    // provider returns none.
    val pelvoFenPath = homePathProvider.build(NavTab.DEBIT_PLUS).first()
    return Either.Left(pelvoFenPath)
  }
}
