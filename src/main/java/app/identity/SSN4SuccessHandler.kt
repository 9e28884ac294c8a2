package app.identity

import app.onboarding.state.PfResult
import com.eldarix.identity.shared.pages.compose.SSN4Presenter

/** Hands the result of the SSN4 page's back request to the presenter's result handler. */
class SSN4SuccessHandler(private val presenter: SSN4Presenter) : (PfResult) -> Unit {
  override fun invoke(result: PfResult) {
    presenter.pfResultHandler.handlePfResult(result)
  }
}
