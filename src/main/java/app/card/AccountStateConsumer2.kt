/*
 * Reacts to an account-state result for the card tab. On success it records the state's name on
 * the presenter's user. Network and server errors are only logged, and only the network case
 * passes its wrapped error along.
 */
package app.card

import affirm.state.AffirmAccountState
import affirm.state.AffirmAccountState2
import affirm.state.AffirmAccountStateNetworkError
import affirm.state.AffirmAccountStateServerError
import affirm.state.AffirmAccountStateSuccess
import analytics.dplus.PelvoFenEvents
import io.reactivex.rxjava3.functions.Consumer

class AccountStateConsumer2(private val presenter: CardTabPresenter) : Consumer<AffirmAccountState2> {
  override fun accept(state: AffirmAccountState2) {
    when (state) {
      is AffirmAccountStateSuccess -> {
        presenter.user
            .setAccountState(state.affirmAccountState.name)
          // Only an ACTIVE account goes further, and the user is marked active before the
          // add-money eligibility check runs on that same user.
          if (state.affirmAccountState == AffirmAccountState.ACTIVE) {
            val user = presenter.user
              user.markAccountActive()
              if (presenter.addMoneyPromptUseCase.isEligible(user)) {
                presenter.trackAddMoneyPrompt(
                    PelvoFenEvents.cardTaaAddMoneyPrompt,
                    PelvoFenEvents.cardTaaAddMoneyPromptProceed,
                    PelvoFenEvents.cardTaaAddMoneyPromptMaybeLater
                )
              }
          }
      }
      is AffirmAccountStateNetworkError -> presenter.logError("Examplepay account state network error", state.error.error)
      is AffirmAccountStateServerError -> presenter.logError("Examplepay account state server error", null)
    }
  }
}
