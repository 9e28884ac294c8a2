package app.pelvofen.deeplink

import alerts.LoanEditAction
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.virtualcard.VirtualCardOrigin
import com.eldarix.pelvofen.api.RequestPlanDeepLinkAction
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

/**
 * Handle requests to open loan details with the flow to request a new plan
 */
class RequestPlanDeepLinkHandler2(
    val cardLoanDetailsHistoryBuilderHelper: CardLoanDetailsDependencies
) : ItemsFetcher {
    /**
     * Only the RequestPlanDeepLinkAction object is accepted. Anything else throws before the
     * credit info is fetched.
     */
    override fun fetchItems(
        action: DeepLinkAction
    ): Single<List<PageOptions>> {
        if (action != RequestPlanDeepLinkAction) {
            throw IllegalArgumentException(
                "DeepLinkAction $action not handled")
        }
        // A non-success response, or a success without preAuthInfo, falls back to the plain home
        // paths. An error emitted by fetchCreditInfo propagates to the subscriber unchanged.
        return cardLoanDetailsHistoryBuilderHelper.fetchFinancialCreditInfoUseCase
            .fetchCreditInfo()
            .flatMap { response ->
                when (response) {
                    is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
                        // if we don't have an open loan, the delegate simply renders the existing home path.
                        // Otherwise we want to add the "request new plan" screen rendered with details of the open loan.
                        val openLoanInfo =
                            response.financialCreditInfo.affirmCardInfo?.takeIf { it.preAuthInfo != null }

                        // The card info only decides whether the path is added. The details path
                        // uses the whole financialCreditInfo with RequestNewLoan, and it follows
                        // the home paths.
                        if (openLoanInfo != null) {
                            val loanDetailsPath = cardLoanDetailsHistoryBuilderHelper.loanDetailsPathProvider.createLoanDetailsPath(
                                response.financialCreditInfo,
                                VirtualCardOrigin.VirtualCardDisplaySpendingOrigin,
                                LoanEditAction.RequestNewLoan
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
