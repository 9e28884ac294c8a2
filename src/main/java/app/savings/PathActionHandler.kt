/*
 * Reacts to an account state paired with an unused second value: only AccountFound makes the
 * presenter reload instruments, while network errors, no account and loaded onboarding responses
 * are ignored.
 */
package app.savings

import app.savings.instruments.AccountState
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter

class PathActionHandler(
  private val handler: SavingsSelectInstrumentPresenter
): Function1<Pair<AccountState, *>, Unit> {

  override fun invoke(pair: Pair<AccountState, *>) {
    when (pair.first) {
      is AccountState.AccountFound -> {
        handler.loadInstruments()
      }
      is AccountState.NetworkError2 -> {
        // do nothing
      }
      is AccountState.NoAccount -> {
        // do nothing
      }
      is AccountState.OnboardingResponseLoaded -> {
        // nothing
      }
    }
  }
}
