package app.ui.bindings

import com.eldarix.pelvofen.implementation.card.ui.CardPage
import com.eldarix.pelvofen.implementation.envelope.PelvoFenLoanExperience
import navigation3.NavigationMode

/**
 * Opens either the loan detail or the loan unload release path on the card page, depending on the redirect flags.
 */
class RedirectEnvelopeHandler(val page: CardPage) : (PelvoFenLoanExperience.RedirectEnvelopeData) -> Unit {
    override fun invoke(ade: PelvoFenLoanExperience.RedirectEnvelopeData) {

        // The manage tab wins when both flags are true. The chosen branch needs its id, loanId or
        // bnplLoanId, to be non-null.
        if(ade.redirectToManageTab == true){
            page.showItem(page.loanPathProvider.loanDetail(0, ade.loanId!!), NavigationMode.APPEND)
        } else if(ade.redirectToLoanUnload == true){
            page.showItem(page.unloadReleasePathProvider.createReleasePath(ade.bnplLoanId!!), NavigationMode.APPEND)
        }
    }
}
