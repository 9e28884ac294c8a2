/*
 * Handles universal search navigation actions for the installment flow. isEligible accepts an
 * action by type alone. createFlowAction then resolves every accepted action to page options from
 * the router rather than to a FlowAction. Only the installment info steers the result.
 */
package app.provider

import app.browser.PageName
import app.feed.action.ShopOriginInfo
import app.feed.merchant.UniversalSearchRouter
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.UniversalSearchAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

class UniversalSearchActionHandler(
  val searchPathProvider: UniversalSearchRouter,
) : InstallmentFlowActions {

  /**
   * Eligibility ignores creditInfo; any UniversalSearchAction qualifies.
   */
  override fun isEligible(action: AppNavigationActionV1, creditInfo: InstallmentInfo): Boolean =
    action is UniversalSearchAction

  override fun createFlowAction(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo,
    shopOriginInfo: ShopOriginInfo,
    trackerV3: TrackerV3?,
  ): Either<PageOptions, FlowAction> {
    // Always the Left branch. The action, shop origin and tracker are unused, and the router gets
    // the universal search page name with null as its third argument.
    return Either.Left(
      searchPathProvider.buildUniversalSearchPath(
        creditInfo,
        PageName.UNIVERSAL_SEARCH,
        null,
      ),
    )
  }
}
