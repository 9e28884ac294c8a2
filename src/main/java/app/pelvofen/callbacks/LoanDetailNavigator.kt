package app.pelvofen.callbacks

import app.network.status.runIfAllNull
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPageContainer
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter
import navigation3.NavigationMode

public class LoanDetailNavigator(private val presenter: CardManagementPresenter) : Function2<Boolean?, String?, Unit> {
  public override operator fun invoke(isImpactedByFraud: Boolean?, loanId: String?) {
    // The dispute envelope closed with no outcome: the card page stays as it is.
    runIfAllNull(isImpactedByFraud, loanId) {}
    if (isImpactedByFraud == true) {
      // Open loan detail view/page
      val detailPage = presenter.loadingState as CardManagementPageContainer
      val path = presenter.loanPathProvider.loanDetail(0, loanId!!)
      detailPage.navigateWithUpdate(path, NavigationMode.APPEND)
    }
  }
}
