/*
 * Defines the closed set of results the Jaldelin flow reports as an onboarding result. The results
 * fall into error exits and navigation exits.
 */
package app.cybefen

import app.onboarding.state.PfResult
import org.joda.money.Money

sealed class JaldelinExit : PfResult.InternalPfResult {
  sealed class ErrorExit : JaldelinExit() {
    data object AuthFailExit : ErrorExit()

    data object ServerErrorExit : ErrorExit()

    data object CardTabDeclinedExit : ErrorExit()
  }

  sealed class NavigationExit : JaldelinExit() {
    /**
     * Both amount-bearing navigation exits carry a Money value.
     */
    data class ShowLoanAmountExit(val amount: Money) : NavigationExit()

    data object ShopOnlineExit : NavigationExit()

    data class ShopInStoreExit(val amount: Money) : NavigationExit()

    data object CloseExit : NavigationExit()
  }
}
