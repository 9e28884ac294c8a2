package app.identity.ui

import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.identity.AdditionalInformationPresenter

// forwards a PfResult to the presenter's result handler
class PfResultForwarder2(val owner: AdditionalInformationPresenter) : (PfResult) -> Unit {
  override fun invoke(pfResult: PfResult) {
    // Passes the result unchanged; pfResultHandler owns its handling.
    owner.pfResultHandler.onResult(pfResult)
  }
}
