package callbacks

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** The wallet copy's load has started: the page shows loading. */
class WalletCopyLoadStarted(private val presenter: DigitalWalletOnboardingController) : Consumer<Disposable> {
  override fun accept(disposable: Disposable) {
    presenter.loadingState.value = true
  }
}
