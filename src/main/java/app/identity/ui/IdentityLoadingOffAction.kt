package app.identity.ui

import com.eldarix.auth.implementation.identity.SsnLast4Presenter
import io.reactivex.rxjava3.functions.Action

// turns the identity page loading off
class IdentityLoadingOffAction(val identityPage: SsnLast4Presenter) : Action {
  /**
   * Pairs with LoadingOnConsumer, which sets this same page's loading to true.
   */
  override fun run() {
    identityPage.verifySsnPage.setLoading(false)
  }
}
