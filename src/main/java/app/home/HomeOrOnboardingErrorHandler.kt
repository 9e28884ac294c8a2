/*
 * Callback serving two targets, chosen by branch: 0 posts a MakePayment event for a loan id, and
 * any other value passes an error to the onboarding presenter's page.
 */
package app.home

import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPresenter
import com.eldarix.superapp.implementation.ui.IAHomeV2Page
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent

class HomeOrOnboardingErrorHandler(
  private val target: Any,
  private val branch: Int,
) : (Any) -> Unit {
  override fun invoke(p1: Any) {
    // The casts fail at runtime unless target and argument match the branch.
    when (branch) {
      0 -> {
        val loanId = p1 as String
        val page = target as IAHomeV2Page
        page.events.post(SuperAppUiEvent.DeclinationEvent.MakePayment(loanId))
      }
      else -> {
        val error = p1 as Throwable
        (target as IntroToMoneyValuePropPresenter).page.handleError(error)
      }
    }
  }
}
