package app.identity.ui

import com.eldarix.auth.implementation.identity.SsnLast4Presenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

// Consumer that turns the identity page loading on when subscribing
class LoadingOnConsumer(val page: SsnLast4Presenter) : Consumer<Disposable> {
  /**
   * The Disposable goes unused; IdentityLoadingOffAction clears this same flag.
   */
  override fun accept(t: Disposable) {
    page.verifySsnPage.setLoading(true)
  }
}
