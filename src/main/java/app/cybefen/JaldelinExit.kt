package app.cybefen

import app.onboarding.state.PfResult
import org.joda.money.Money

/**
 * Sealed so a when over exits must cover every case; only the loan amount and in-store exits carry
 * a Money amount.
 */
sealed class JaldelinExit : PfResult.InternalPfResult {
  sealed class ErrorExit : JaldelinExit() {
    data object CoreJaldelinPfAuthFailExit : ErrorExit()

    data object CoreJaldelinPfServerErrorExit : ErrorExit()

    data object CoreJaldelinPfCardTabDeclinedExit : ErrorExit()
  }

  sealed class NavigationExit : JaldelinExit() {
    data class CoreJaldelinPfShowLoanAmountExit(val coreJaldelinAmount: Money) : NavigationExit()

    data object CoreJaldelinPfShopOnlineExit : NavigationExit()

    data class CoreJaldelinPfShopInStoreExit(val coreJaldelinAmount: Money) : NavigationExit()

    data object CoreJaldelinPfCloseExit : NavigationExit()
  }
}
