/*
 * Turns a loan-details navigation action into a navigation target. isEligible accepts only
 * LoanDetailsAction, and createFlowAction then builds the loan detail page from the action's loan
 * id and returns it on the Left side rather than as a FlowAction.
 */
package loans.navigation

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.LoanDetailsAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import loans.paths.LoanPathFactory
import paths.PageOptions

class LoanDetailsNavigationHandler(private val loansPathProvider: LoanPathFactory) : InstallmentFlowActions {

    override fun isEligible(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo
    ) = action is LoanDetailsAction

    override fun createFlowAction(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo,
        shopOriginInfo: ShopOriginInfo,
        tracker: TrackerV3?
    ): Either<PageOptions?, FlowAction> {
        // The cast throws ClassCastException unless isEligible passed first; creditInfo,
        // shopOriginInfo and tracker are not used.
        val loanId = (action as LoanDetailsAction).loanId
        return Either.Left(loansPathProvider.loanDetail(0, loanId))
    }
}
