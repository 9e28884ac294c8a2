/*
 * Handles incentive-details navigation actions from installment flows. It sets the stored user's
 * flag and returns the first debit-plus home page instead of a flow action, so the caller
 * navigates rather than running a flow.
 */
package app.notificationcenter.di

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.user2.User2
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.IncentiveDetailsAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

class IncentiveNavigationHandler(
    private val homePathProvider: HomePathProvider,
    private val storedUser: User2
) : InstallmentFlowActions {
    /**
     * Eligibility depends only on the action's type, and the credit info is ignored.
     */
    override fun isEligible(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo
    ): Boolean = action is IncentiveDetailsAction

    override fun createFlowAction(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo,
        shopOriginInfo: ShopOriginInfo,
        tracker: TrackerV3?
    ): Either<PageOptions, FlowAction> {
        // The flag is set before the path is built, and on every call; the action, credit info,
        // origin and tracker arguments are not used.
        storedUser.setUserFlag(true)

        val homeTabList = homePathProvider.build(NavTab.DEBIT_PLUS)
        // Returned as the Left side. first() throws if the provider builds an empty list.
        return Either.Left(homeTabList.first())
    }
}
