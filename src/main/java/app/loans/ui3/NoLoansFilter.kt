/*
 * Passes every LoansState except NO_LOANS, so only existing loans and errors continue.
 */
package app.loans.ui3

import io.reactivex.rxjava3.functions.Predicate

object NoLoansFilter : Predicate<LoansState> {
  override fun test(t: LoansState) = t != LoansState.NO_LOANS
}
