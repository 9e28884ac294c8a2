package app.savings

import app.savings.instruments.AccountState
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter

class PathActionHandler(
  private val handler: SavingsSelectInstrumentPresenter
): Function1<Pair<AccountState, *>, Unit> {

  /**
   * Only AccountFound reloads instruments; every other state is ignored, and the pair's second
   * value is never read.
   */
  override fun invoke(pair: Pair<AccountState, *>) {
    when (pair.first) {
      AccountState.AccountFound -> {
        handler.loadInstruments()
      }
      AccountState.NetworkError2 -> {
        // do nothing
      }
      AccountState.NoAccount -> {
        // do nothing
      }
      AccountState.OnboardingResponseLoaded -> {
        // nothing
      }
    }
  }
}
