package app.identity.ui

import com.eldarix.auth.implementation.identity.AdditionalInformationPresenter
import io.reactivex.rxjava3.functions.Action

// Action that turns the new address page loading off when invoked
class HideNewAddressAction(val page: AdditionalInformationPresenter) : Action {
  override fun run() {
    // Acts on the same page as DualPageHideAction kind 0.
    page.page.showLoading(false)
  }
}
