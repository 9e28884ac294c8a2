/*
 * Handles income refresh navigation actions for the installment flow. isEligible accepts any
 * IncomeRefreshAction regardless of the credit info, and createFlowAction answers with the refresh
 * page options from the injected navigator, always on the Left side of the Either.
 */
package app.home.factory

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.income.refresh3.IncomeRefreshNavigator
import app.network.status.Either
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.IncomeRefreshAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

class IncomeRefreshActionHandler(
  val incomeRefreshPathProvider: IncomeRefreshNavigator
) : InstallmentFlowActions {

  override fun isEligible(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo
  ): Boolean {
    return action is IncomeRefreshAction
  }

  override fun createFlowAction(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo,
    shopOriginInfo: ShopOriginInfo,
    trackers: TrackerV3?
  ): Either<PageOptions, FlowAction> {
    // Callers should gate this with isEligible, since the cast throws for any other action type.
    val incomeRefreshAction = action as IncomeRefreshAction
    return Either.Left(
      incomeRefreshPathProvider.refreshPath()
    )
  }
}
