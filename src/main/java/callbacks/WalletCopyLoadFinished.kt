package callbacks

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController
import io.reactivex.rxjava3.functions.Action

/** The wallet copy's load has ended (loaded, failed or disposed): the page stops loading. */
class WalletCopyLoadFinished(private val presenter: DigitalWalletOnboardingController) : Action {
  override fun run() {
    presenter.loadingState.value = false
  }
}
