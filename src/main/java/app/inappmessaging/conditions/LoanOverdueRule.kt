/*
 * Checks whether any loan returned by the inherited fetchAllLoans is overdue and compares that
 * with the rule value "true" or "false". Any other value produces an error Single before any loans
 * are fetched.
 */
package app.inappmessaging.conditions

import app.loans.repayment.Refreshable
import com.eldarix.loans.network.api.response.Loan
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class LoanOverdueRule(
    key: String,
    currentLoansUseCase: Refreshable,
    ioScheduler: Scheduler,
) : LoansConditionChecker(
    key = key,
    currentLoansUseCase = currentLoansUseCase,
    ioScheduler = ioScheduler,
) {

    override fun check(value: String): Single<Boolean> {
        val expected = when (value) {
            "true" -> true
            "false" -> false
            else -> return Single.error(java.lang.IllegalArgumentException("unknown value: $value"))
        }

        return fetchAllLoans().map(OverdueLoanMapper(expected))
    }

    class OverdueLoanMapper(val expected: Boolean) : Function<Any, Boolean> {
        override fun apply(t: Any): Boolean {
            // If the emitted value is not a List, this cast throws and the Single errors.
            val loans = t as List<Loan.LoanSummary>
            // With an empty list, expected true gives false and expected false gives true, because
            // any finds nothing while none holds.
            return if (expected) {
                loans.any {
                    it.status == Loan.LoanStatus.OVERDUE
                }
            } else {
                loans.none {
                    it.status == Loan.LoanStatus.OVERDUE
                }
            }
        }
    }
}
