/*
 * Callback selected by kind that returns Unit in every case but one. Kind 0 emits a close-button
 * event with the String result, and 1 hands that String to a stored function. Kind 2 ignores the
 * result and returns a Single of a one-item list holding target as PageOptions. Other kinds react
 * to an account lookup state.
 */
package app.loans.ui

import app.savings.instruments.AccountState
import com.eldarix.savings.implementation.SavingsDepositOrWithdrawPresenter
import com.eldarix.loans.implementation.details.LoanDetailAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

class SearchBannerCallback(
  private val target: Any,
  private val kind: Int
) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(result: Any?): Any? {
    when (kind) {
      0 -> {
        val presenter = target as LoanDetailViewModel
        presenter.emitEvent(LoanDetailAction.CtaCloseButtonTapped((result as String)))
      }
      1 -> (target as (String) -> Unit).invoke(result as String)
      2 -> return Single.just(listOf(target as PageOptions))
      else -> {
        val presenter = target as SavingsDepositOrWithdrawPresenter
        // Only the first element of the pair is read, and it must be an AccountState. Found shows
        // the page, network error and no account show an error message, and a loaded onboarding
        // response does nothing.
        when((result as Pair<*, *>).first as AccountState) {
          AccountState.AccountFound.INSTANCE -> presenter.showPage()
          AccountState.NetworkError2.INSTANCE -> presenter.page.showAccountError("Network error")
          AccountState.NoAccount.INSTANCE -> presenter.page.showAccountError("Account not found")
          AccountState.OnboardingResponseLoaded.INSTANCE -> Unit
        }
      }
    }
    // Every kind except 2 ends here, because 2 returns early.
    return Unit
  }

}
