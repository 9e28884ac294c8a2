package app.identity.ui

import com.eldarix.auth.implementation.identity.AdditionalInformationPresenter

// Invokes the page's setState with the captured state value
class SetStateAction(val page: AdditionalInformationPresenter, val state: String?) : () -> Unit {
  override fun invoke() {
    // Throws NullPointerException if the captured state is null when invoked.
    page.page.setState(state!!)
  }
}
