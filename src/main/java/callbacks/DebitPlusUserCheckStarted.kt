package callbacks

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import pelvofen.PelvoFenState

/** The digital wallet page's Debit+ user check has started: the user's state is loading. */
class DebitPlusUserCheckStarted(private val presenter: DigitalWalletOnboardingController) : Consumer<Disposable> {
  override fun accept(disposable: Disposable) {
    presenter.isPelvoFenUserHolder.emit(PelvoFenState.LoadingPelvoFenUser.INSTANCE)
  }
}
