/*
 * Reduce step for fetchAllLoans that appends each batch of loans after those gathered so far,
 * returning a new list.
 */
package app.inappmessaging.conditions

import com.eldarix.loans.network.api.response.Loan
import io.reactivex.rxjava3.functions.BiFunction

internal object LoanListConcatenator :
    BiFunction<List<Loan.LoanSummary>, List<Loan.LoanSummary>, List<Loan.LoanSummary>> {

  override fun apply(allLoans: List<Loan.LoanSummary>, loans: List<Loan.LoanSummary>)
      : List<Loan.LoanSummary> = allLoans + loans
}
