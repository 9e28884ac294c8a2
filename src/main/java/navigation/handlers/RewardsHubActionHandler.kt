/*
 * Handles one kind of navigation action by turning it into a page path rather than a flow action.
 */
package navigation.handlers

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.RewardsHubAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import com.eldarix.rewards.implementation.RewardsHubPath
import paths.PageOptions

/** Opens the rewards hub, on its first tab, for a rewards_hub navigation action. */
internal class RewardsHubActionHandler : InstallmentFlowActions {
    /**
     * Eligibility depends only on the action's type; the credit info is not read.
     */
    override fun isEligible(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo
    ): Boolean = action is RewardsHubAction

    /**
     * Every argument is ignored, and the result is always Left holding a new RewardsHubPath.
     */
    override fun createFlowAction(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo,
        shopOriginInfo: ShopOriginInfo,
        trackerV3: TrackerV3?
    ): Either<PageOptions, FlowAction> = Either.Left(RewardsHubPath())
}
