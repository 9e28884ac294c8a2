/*
 * Checks whether the user's loans match a wanted autopay setting, given as the text "true" or
 * "false"; the loans come from fetchAllLoans in the parent class and are checked on the io
 * scheduler.
 */
package app.inappmessaging.conditions

import app.loans.repayment.Refreshable
import com.eldarix.loans.network.api.response.Loan
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class AutopayEnabledConditionChecker(
    key: String,
    currentLoansUseCase: Refreshable,
    ioScheduler: Scheduler
) : LoansConditionChecker(key, currentLoansUseCase, ioScheduler) {

  override fun check(value: String): Single<Boolean> {
    // Any other text fails the Single at once instead of reporting false.
    val autoPayEnabledValue = when (value) {
      "true" -> true
      "false" -> false
      else -> return Single.error(IllegalArgumentException("unknown value: $value"))
    }
    return fetchAllLoans().map(AutopayStatusMapper(autoPayEnabledValue))
  }

  private class AutopayStatusMapper(private val autopayEnabledValue: Boolean) :
      Function<List<Loan.LoanSummary>, Boolean> {
    override fun apply(loans: List<Loan.LoanSummary>): Boolean {
      // An empty loan list passes either way, since all and none are both true on it.
      return if (autopayEnabledValue) {
        loans.all { it.isAutopayEnabled }
      } else {
        loans.none { it.isAutopayEnabled }
      }
    }
  }
}
