/*
 * Routes redirect data from the post-purchase envelope to the next screen. RedirectEnvelopeHandler
 * is the callback form. It hands the page and data to a private presenter extension, which picks
 * one destination from the data's flags and navigates the page there. If no flag is set, it tracks
 * an unexpected-data event instead.
 */
package app.pelvofen.envelope

import analytics.events.EnvelopeCheckoutEvent
import analytics.events.PurchaseType
import app.tabs.NavTab
import com.eldarix.checkout.analytics.EnvelopeUnexpectedDataErrorMetadata
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionExperience
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPage
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPresenter
import navigation3.NavigationMode

private fun PelvoFenTransactionPresenter.handleRedirectData(
    transactionPage: PelvoFenTransactionPage,
    data: PelvoFenTransactionExperience.RedirectEnvelopeData
) {
    // Flags are checked in this order and the first true one wins, with null counting as unset;
    // for example, redirectToManageTab and success both true leads to loan detail, not home.
    when {
        data.redirectToManageTab == true -> {
            // This branch requires loanId, and a null loanId throws NullPointerException at the !!
            // below; the unload branch has the same rule.
            val loanId = data.loanId
            transactionPage.navigateWithUpdate(
                loanPathProvider.loanDetail(0, loanId!!),
                NavigationMode.APPEND
            )
        }

        data.redirectToSyroRenLimit == true -> {
            transactionPage.navigateWithUpdate(limitsDetailsPathProvider.createLimitsDetailsPath(), NavigationMode.APPEND)
        }

        data.redirectToLoanUnload == true -> {
            val loanId = data.loanId
            transactionPage.navigateWithUpdate(
                unloadReleasePathProvider.createReleasePath(loanId!!),
                NavigationMode.APPEND
            )
        }

        // Only the first path built for the DEBIT_PLUS tab is used, and it replaces the history
        // instead of appending; first() throws if no path is built. Data with no true flag falls
        // to the else branch, which records the data's toString() as metadata.
        data.success == true -> {
            val page = homePathProvider.buildHomePath(NavTab.DEBIT_PLUS).first()
            transactionPage.navigateWithUpdate(page, NavigationMode.REPLACE_HISTORY)
        }

        else -> trackingGateway.trackAction(
            EnvelopeCheckoutEvent.EnvelopeUnexpectedDataError.standardName,
            metadata = EnvelopeUnexpectedDataErrorMetadata(flowType = PurchaseType.POST_PURCHASE,
                envelopeData = data.toString())
        )
    }
}

class RedirectEnvelopeHandler(
    private val transactionPage: PelvoFenTransactionPage,
    private val presenter: PelvoFenTransactionPresenter,
) : (PelvoFenTransactionExperience.RedirectEnvelopeData) -> Unit {
    override fun invoke(data: PelvoFenTransactionExperience.RedirectEnvelopeData) {
        presenter.handleRedirectData(transactionPage, data)
    }
}
