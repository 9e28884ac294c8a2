/*
 * Installment-flow action handler that accepts only ContactUsAction navigation actions and turns
 * them into the contact-us flow action.
 */
package navigation2

import app.installment.action.InstallmentFlowActions
import app.feed.action.ShopOriginInfo
import app.network.status.Either
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.ContactUsAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

class ContactUsActionHandler : InstallmentFlowActions {

    /**
     * The result is always Right with FlowAction.ContactUsAction; none of the arguments is read,
     * and no PageOptions is ever produced.
     */
    override fun createFlowAction(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo,
        shopOriginInfo: ShopOriginInfo,
        tracker: TrackerV3?,
    ): Either<PageOptions, FlowAction> = Either.Right(
            FlowAction.ContactUsAction
    )

    /**
     * Eligibility is decided by the action's type alone; creditInfo is ignored.
     */
    override fun isEligible(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo,
    ): Boolean = action is ContactUsAction
}
