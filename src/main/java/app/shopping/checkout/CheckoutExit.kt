package app.shopping.checkout

import app.onboarding.state.PfResult
import card.CardUseType
import com.eldarix.checkout.api.network.response.CheckoutPfResponse

/**
 * How the checkout flow ended, handed to the flow's onPfComplete, which turns it into the flow's
 * final result.
 */
sealed class CheckoutExit : PfResult.InternalPfResult {

  /** Checkout finished; [cardType] is the card use the purchase was made with. */
  sealed class Success : CheckoutExit() {
    data class Completed(val cardType: CardUseType?) : Success()
  }

  /** The flow ended without a purchase and without a failure page of its own. */
  sealed class Terminal : CheckoutExit() {
    data object ExitFlow : Terminal()
    data object Closed : Terminal()
    data object NoEvent : Terminal()
    data object ExtendedVictim : Terminal()
    data class Declined(val response: CheckoutPfResponse.Declined) : Terminal()
  }

  /** The flow failed; each failure leads somewhere different once checkout is left. */
  sealed class Failure : CheckoutExit() {
    data object Dismiss : Failure()
    data object Other : Failure()
    data object Redirect : Failure()
    data object FraudAlert : Failure()
    data class Declined(val declined: CheckoutPfResponse.Declined) : Failure()
  }
}
