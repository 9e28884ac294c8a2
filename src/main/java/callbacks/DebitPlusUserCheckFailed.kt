package callbacks

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController

/** A failed Debit+ user check is reported as an internal error; code tells the check that failed. */
class DebitPlusUserCheckFailed(
  private val presenter: DigitalWalletOnboardingController,
  private val code: Int,
) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    presenter.trackInternalError("Debit+ user check failed ($code)", error)
  }
}
