package app.ui.bindings

import com.eldarix.pelvofen.implementation.card.ui.CardPage
import com.eldarix.pelvofen.implementation.envelope.PelvoFenAchTransferExperience
import navigation3.NavigationMode

/**
 * Opens the loan detail on the card page when the ACH transfer experience asks to redirect to the manage tab.
 */
class RedirectToManageTabHandler(val page: CardPage) : (PelvoFenAchTransferExperience.RedirectToManageTab) -> Unit {
    override fun invoke(ade: PelvoFenAchTransferExperience.RedirectToManageTab) {

        // A null or false flag does nothing. When it is true, loanId must be non-null or the !!
        // throws.
        if(ade.redirectToManageTab == true){
            page.showItem(page.loanPathProvider.loanDetail(0, ade.loanId!!), NavigationMode.APPEND)
        }
    }
}
