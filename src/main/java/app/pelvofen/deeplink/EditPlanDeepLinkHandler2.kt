package app.pelvofen.deeplink

import alerts.LoanEditAction
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.virtualcard.VirtualCardOrigin
import com.eldarix.pelvofen.api.EditPlanDeepLinkAction
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

/**
 * Handle requests to open edit plan screen in modify loan mode.
 */
class EditPlanDeepLinkHandler2(
    val cardLoanDetailsHistoryBuilderHelper: CardLoanDetailsDependencies
) : ItemsFetcher {

    /**
     * Only the EditPlanDeepLinkAction object is accepted. Anything else throws before any request
     * is made.
     */
    override fun fetchItems(
        action: DeepLinkAction
    ): Single<List<PageOptions>> {
        if (action != EditPlanDeepLinkAction) {
            throw IllegalArgumentException(
                "DeepLinkAction $action not handled")
        }
        val loanEditAction = LoanEditAction.EditLoan
        // A non-success response, or a success without preAuthInfo, falls back to the plain home
        // paths. An error emitted by fetchCreditInfo is not caught here and reaches the
        // subscriber.
        return cardLoanDetailsHistoryBuilderHelper.fetchFinancialCreditInfoUseCase
            .fetchCreditInfo()
            .flatMap { response ->
                when (response) {
                    is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
                        // if we don't have an open loan, the delegate simply renders the existing home path.
                        // Otherwise we want to add the "edit loan" screen rendered with details of the open loan.
                        val openLoanInfo =
                            response.financialCreditInfo.affirmCardInfo?.takeIf { it.preAuthInfo != null }

                        // The card info only decides whether the path is added. The details path
                        // itself is built from the whole financialCreditInfo.
                        if (openLoanInfo != null) {
                            val loanDetailsPath = cardLoanDetailsHistoryBuilderHelper.loanDetailsPathProvider.createLoanDetailsPath(
                                response.financialCreditInfo,
                                VirtualCardOrigin.VirtualCardDisplaySpendingOrigin,
                                loanEditAction
                            )
                            cardLoanDetailsHistoryBuilderHelper.cardHistoryBuilderHelper.loadHomePaths()
                                .map { cardHistoryItems ->
                                    cardHistoryItems + loanDetailsPath
                                }
                        } else {
                            // just render existing home paths
                            cardLoanDetailsHistoryBuilderHelper.cardHistoryBuilderHelper.loadHomePaths()
                        }
                    }
                    else -> {
                        // just render existing home paths
                        cardLoanDetailsHistoryBuilderHelper.cardHistoryBuilderHelper.loadHomePaths()
                    }
                }
            }
    }
}
