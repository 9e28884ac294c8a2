/*
 * Takes whether a pending loan exists and its id, then appends a loan path built by
 * loanPathProvider to the savings home page's navigation.
 */
package savings.home

import app.network.status.runIfAllNull
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2
import navigation3.NavigationMode

class LoanPathHandler(
    private val presenter: SavingsHomePresenter,
) : (Boolean?, String?) -> Unit {

    override fun invoke(hasPendingLoan: Boolean?, loanId: String?) {
        runIfAllNull(arrayOf(hasPendingLoan, loanId), MissingArgumentHandler(0))
        // A null or false hasPendingLoan skips navigation. A true flag with a null loanId throws
        // at the non-null assertion below.
        if (hasPendingLoan == true) {
            val appView = presenter.loadingState
            val loanPath = presenter.loanPathProvider.createPath(
                flowBehavior = 0,
                loanId = loanId!!,
            )
            (appView as SavingsHomePageV2).showItem(loanPath, NavigationMode.APPEND)
        }
    }
}
