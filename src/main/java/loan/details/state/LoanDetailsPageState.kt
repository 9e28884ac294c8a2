package loan.details.state

import app.compose.cards.SplitEligibilityState
import app.pelvofen.state.CardInfoState
import app.expandable.state.ContentState

/**
 * Each update returns a modified copy instead of changing this instance.
 */
data class LoanDetailsPageState(
    val cardInfoState: CardInfoState = CardInfoState.CreateCardView,
    val loanDetails: LoanDetailsState = LoanDetailsState.LoanDetailsStateLoading,
    val isCancellingLoan: Boolean = false,
    val cardInWallet: Boolean = false,
    val isBrowserOrigin: Boolean = false,
    val canAutofill: Boolean = false,
    val isStartingCheckout: Boolean = false,
    val isGuaranteePfLoading: Boolean = false,
    val userName: String? = null
) {
  /**
   * Only the top-level flag changes; withLoanDetailsResult sets the separate copy inside
   * loanDetails.
   */
  fun withCardInWallet(cardInWallet: Boolean) = copy(cardInWallet = cardInWallet)
  /**
   * Every with-method that touches loanDetails requires it to already be LoanDetailsLoaded, or the
   * cast throws ClassCastException. This sets only the nested flag and leaves the top-level
   * isCancellingLoan unchanged.
   */
  fun withCancellingLoan(cancelling: Boolean) = copy(
      loanDetails = (loanDetails as LoanDetailsState.LoanDetailsLoaded).copy(
          isCancellingLoan = cancelling
      )
  )

  /**
   * The when is used as a value, so it must cover every ContentState case and null; adding a new
   * subtype stops this compiling until it is handled here.
   */
  fun withLoanDetailsResult(cardInWallet: Boolean, content: ContentState?) = copy(
      loanDetails = (loanDetails as LoanDetailsState.LoanDetailsLoaded).copy(
          cardInWallet = cardInWallet,
          // No content yet means the split eligibility is still loading
          splitEligibilityState = when (content) {
            is ContentState.DataAvailable -> with(content) {
              SplitEligibilityState.Loaded(
                  title = title,
                  description = description,
                  notAllowedList = notAllowedList,
                  footer = footer,
                  disclosure = disclosure,
                  cta = cta
              )
            }
            is ContentState.DataLoadError -> {
              SplitEligibilityState.LoadError(
                  errorResponse = content.errorResponse
              )
            }
            null -> SplitEligibilityState.Loading
          }
      )
  )

  fun withLoanDetailsFlag(isBrowserOrigin: Boolean) = copy(
      loanDetails = (loanDetails as LoanDetailsState.LoanDetailsLoaded).copy(
          isBrowserOrigin = isBrowserOrigin
      )
  )

  fun withLoanDetailsStatus(shouldAutofill: Boolean) = copy(
      loanDetails = (loanDetails as LoanDetailsState.LoanDetailsLoaded).copy(
          shouldAutofill = shouldAutofill
      )
  )
}
