package callbacks

import alerts.PelvoFenUserState
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController
import pelvofen.PelvoFenState

/** Publishes whether the user now has the Debit+ card (with its closing flag) to the app. */
class DebitPlusUserChecked(private val presenter: DigitalWalletOnboardingController) : (PelvoFenUserState) -> Unit {
  override fun invoke(state: PelvoFenUserState) {
    presenter.isPelvoFenUserHolder.emit(
      if (state.isPelvoFenUser) PelvoFenState.PelvoFenUser(state.isClosingInProcess)
      else PelvoFenState.NotPelvoFenUser.INSTANCE
    )
  }
}
