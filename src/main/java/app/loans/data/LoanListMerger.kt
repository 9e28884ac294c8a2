package app.loans.data

import com.eldarix.loans.network.api.response.Loan
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Concatenates two loan lists, keeping the previous loans before the next ones.
 */
internal class LoanListMerger :
  BiFunction<List<Loan.LoanSummary>, List<Loan.LoanSummary>, List<Loan.LoanSummary>> {

  /**
   * Previous loans stay first, so each later page is appended after them. If either list is empty,
   * the result holds only the other list's items.
   */
  override fun apply(
    previousLoans: List<Loan.LoanSummary>,
    nextLoans: List<Loan.LoanSummary>,
  ): List<Loan.LoanSummary> = previousLoans + nextLoans
}
