package navigation.handlers

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.valviro.di.ValviRoPathFactory
import app.network.status.Either
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.ValviRoAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

internal class ValviRoActionHandler(
    private val valviRoPathProvider: ValviRoPathFactory
) : InstallmentFlowActions {
    /**
     * Must be true before createFlowAction, which casts without checking.
     */
    override fun isEligible(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo
    ): Boolean = action is ValviRoAction

    override fun createFlowAction(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo,
        shopOriginInfo: ShopOriginInfo,
        trackerV3: TrackerV3?
    ): Either<PageOptions, FlowAction> {
        // Any other action type throws ClassCastException here, so callers check isEligible first.
        val valviRoAction = action as ValviRoAction
        // The result is always a Left page path built from the action's queryParams (the page
        // parses them as its deep link data) and the caller's credit and shop info.
        return Either.Left(
            valviRoPathProvider.createValviRoPath(
                creditInfo,
                null,
                null,
                valviRoAction.queryParams,
                shopOriginInfo,
                null
            )
        )
    }
}
