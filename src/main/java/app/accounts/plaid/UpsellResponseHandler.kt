/*
 * Applies the outcome of loading upsell data. Available data becomes the Loaded UI state carrying
 * its copies. A load error reports a fixed RuntimeException through the view and leaves uiState
 * unchanged.
 */
package app.accounts.plaid

import affirm.state.DataState
import app.savings.state.CopiesState
import com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountPresenter

class UpsellResponseHandler(private val presenter: LinkYourAccountPresenter) : (DataState) -> Unit {

  override fun invoke(response: DataState) {
    when (response) {
      is DataState.DataAvailable -> {
        presenter.uiState.value = CopiesState.Loaded(response.copies)
      }
      DataState.DataLoadError -> {
        presenter.view.reportError(
          RuntimeException("Unable to load upsell data")
        )
      }
    }
  }
}
