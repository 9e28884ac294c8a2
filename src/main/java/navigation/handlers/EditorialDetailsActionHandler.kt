/*
 * Turns an editorial-details navigation action into a page path. isEligible picks out
 * EditorialDetailsAction by type alone, ignoring the credit info. createFlowAction relies on that
 * check and builds the path through the injected factory.
 */
package navigation.handlers

import app.editorial.EditorialDetailsOrigin
import app.editorial.EditorialDetailsPathFactory
import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.EditorialDetailsAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

internal class EditorialDetailsActionHandler(
    private val editorialDetailsPathProvider: EditorialDetailsPathFactory
) : InstallmentFlowActions {
    override fun isEligible(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo
    ): Boolean = action is EditorialDetailsAction

    override fun createFlowAction(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo,
        shopOriginInfo: ShopOriginInfo,
        trackerV3: TrackerV3?
    ): Either<PageOptions, FlowAction> {
        // The unchecked cast throws ClassCastException for any other action type, so callers must
        // get true from isEligible first.
        val editorialDetailsAction = action as EditorialDetailsAction
        // The result is always a Left page path, built from the action's moduleId and the caller's
        // credit and shop info, with the origin fixed to HOME.
        return Either.Left(
            editorialDetailsPathProvider.create(
                editorialDetailsAction.moduleId,
                creditInfo,
                shopOriginInfo,
                null,
                EditorialDetailsOrigin.HOME
            )
        )
    }
}
