/*
 * One function type serves two callers, picked by kind at construction; the captured target is
 * cast differently per kind, and the input value is read only in the redirect branch.
 */
package melbevan

import com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPage
import com.eldarix.pelvofen.implementation.envelope.PelvoFenLoanExperience
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode
import paths.PageOptions

// Kind 0 wraps the page options in a single list, any other kind routes an envelope redirect on the activities page.
class EnvelopeResultHandler(@JvmField val target: Any, val kind: Int) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        val target = this.target
        when (this.kind) {
            0 -> {
                return Single.just(listOf(target as PageOptions))
            }
            else -> {
                val data = value as PelvoFenLoanExperience.RedirectEnvelopeData
                val page = target as UserActivitiesListPage
                // Manage tab wins: if both flags are true, only the loan detail path opens. A null
                // flag counts as false, and with neither set nothing navigates.
                if (data.redirectToManageTab == true) {
                    // loanId must be non-null here, or !! throws; bnplLoanId below carries the
                    // same rule.
                    page.navigateTo(page.loanPathProvider.loanDetail(0, data.loanId!!), NavigationMode.APPEND)
                } else if (data.redirectToLoanUnload == true) {
                    page.navigateTo(page.unloadReleasePathProvider.createReleasePath(data.bnplLoanId!!), NavigationMode.APPEND)
                }
                return Unit
            }
        }
    }
}
