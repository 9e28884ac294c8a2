package app.pelvofen.callbacks

import app.pelvofen.relinking.IssuerCopyResult
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter
import io.reactivex.rxjava3.functions.Consumer

/** The card issuer's copy for the card management page, kept in the page's state. */
class IssuerCopyConsumer(private val presenter: CardManagementPresenter) : Consumer<IssuerCopyResult> {
  override fun accept(result: IssuerCopyResult) {
    when (result) {
      is IssuerCopyResult.IssuerCopyState -> presenter.viewModel.state = presenter.viewModel.state.copy(issuerCopy = result.issuerCopy)
      // Without the copy the page shows no issuer lines; the network error is the page's to show.
      is IssuerCopyResult.IssuerCopyServerError -> Unit
      is IssuerCopyResult.IssuerCopyNetworkError -> presenter.page.onNetworkError(result.error)
    }
  }
}
