/*
 * Handles installment navigation actions of the MileZaEdu type. isEligible selects the actions
 * this handler accepts, and createFlowAction then turns an accepted action into a page path. The
 * path comes from the injected path provider rather than from a FlowAction.
 */
package app.home.factory

import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.MileZaEduAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions
import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import mileza.MileZaEduPathProvider

class MileZaEduNavigationHandler(
    private val mileZaEduV2PathProvider: MileZaEduPathProvider
) : InstallmentFlowActions {
    override fun isEligible(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo
    ): Boolean {
        // Eligibility depends only on the action's type. creditInfo is not consulted.
        return action is MileZaEduAction
    }

    override fun createFlowAction(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo,
        shopOriginInfo: ShopOriginInfo,
        vcnAuthenticationListener: TrackerV3?
    ): Either<PageOptions, FlowAction> {
        // Always returns the Left side, a PageOptions, built without reading the action, credit
        // info, shop origin or tracker arguments.
        return Either.Left(
            mileZaEduV2PathProvider.createPath()
        )
    }
}
