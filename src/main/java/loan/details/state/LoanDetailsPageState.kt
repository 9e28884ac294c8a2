/*
 * Holds the loan details page's UI state as an immutable value, and each with-method returns a
 * copy with one part changed rather than mutating it. The nested loanDetails carries the dialog
 * flags and the split eligibility content, while the top-level fields cover card, wallet, checkout
 * and loading status.
 */
package loan.details.state

import app.compose.cards.SplitEligibilityState
import app.pelvofen.state.CardInfoState
import app.expandable.state.ContentState

/**
 * A default-constructed instance is the page before any data arrives: details loading, every
 * Boolean flag false and no user name.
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
   * Only the top-level flag changes.
   */
  fun withCardInWallet(cardInWallet: Boolean) = copy(cardInWallet = cardInWallet)
  /**
   * Every with-method that touches loanDetails requires it to already be LoanDetailsLoaded, or the
   * cast throws ClassCastException. This sets only the nested edit/cancel dialog flag and leaves the top-level
   * isCancellingLoan unchanged.
   */
  fun withCancellingLoan(cancelling: Boolean) = copy(
      loanDetails = (loanDetails as LoanDetailsState.LoanDetailsLoaded).copy(
          showEditCancelDialog = cancelling
      )
  )

  /**
   * Sets the eligible-purchase dialog visibility and rebuilds the split eligibility state from
   * content in the same copy, so both change together.
   */
  fun withLoanDetailsResult(showDialog: Boolean, content: ContentState?) = copy(
      loanDetails = (loanDetails as LoanDetailsState.LoanDetailsLoaded).copy(
          showEligiblePurchaseDialog = showDialog,
          // No content yet means the split eligibility is still loading
          splitEligibilityDialogState = when (content) {
            is ContentState.DataAvailable -> with(content) {
              // The notAllowedList of the loaded content becomes listItems, and the other fields
              // carry over under the same names.
              SplitEligibilityState.Loaded(
                  title = title,
                  description = description,
                  listItems = notAllowedList,
                  footer = footer,
                  disclosure = disclosure,
                  cta = cta
              )
            }
            is ContentState.DataLoadError -> {
              // Only the error response is kept, and no partial content is carried into the error
              // state.
              SplitEligibilityState.LoadError(
                  errorResponse = content.errorResponse
              )
            }
            null -> SplitEligibilityState.Loading
          }
      )
  )

  /**
   * Changes only showRequestNewPlanDialog, and the other dialog flags in the loaded details keep
   * their values.
   */
  fun withLoanDetailsFlag(showDialog: Boolean) = copy(
      loanDetails = (loanDetails as LoanDetailsState.LoanDetailsLoaded).copy(
          showRequestNewPlanDialog = showDialog
      )
  )

  /**
   * Changes only showSmartBufferDialog in the loaded details.
   */
  fun withLoanDetailsStatus(showDialog: Boolean) = copy(
      loanDetails = (loanDetails as LoanDetailsState.LoanDetailsLoaded).copy(
          showSmartBufferDialog = showDialog
      )
  )
}
