/*
 * Writes each remaining-time string into both the card info and the loan details state. Either one
 * stays unchanged when it is not Available or Loaded. Once the expiry date has passed, it
 * refreshes the card data a single time.
 */
package app.loans.events

import app.pelvofen.state.CardInfoState
import io.reactivex.rxjava3.functions.Consumer
import java.util.Date
import loan.details.state.LoanDetailsState

class RemainingTimeConsumer(
  private val presenter: LoanPresenter,
  private val expiry: Date,
) : Consumer<String> {
  override fun accept(remainingTime: String) {
    presenter.state = presenter.state.copy(
      cardInfoState = (presenter.state.cardInfoState as? CardInfoState.Available)?.copy(
        remainingTime = remainingTime
      ) ?: presenter.state.cardInfoState,
      loanDetails = (presenter.state.loanDetails as? LoanDetailsState.LoanDetailsLoaded)?.copy(
        loanExpiresInDisplayable = remainingTime
      ) ?: presenter.state.loanDetails,
    )

    val now = Date()
    // The loaded flag guards the refresh. Every tick after expiry runs this check, but only the
    // first one that sees loaded as false refreshes.
    if (expiry.before(now) && !presenter.loaded) {
      // Time has expired: refresh the card data once
      presenter.loaded = true
      presenter.refreshCardData(ShowPageFunction(presenter))
    }
  }
}
