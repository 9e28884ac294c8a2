/*
 * Two-argument callback that wraps a loan ARI and its VCN details in a view-transactions action
 * and emits it on the loan detail view model.
 */
package app.loans.ui

import app.ui2.VcnDetails
import com.eldarix.loans.implementation.details.LoanDetailAction

class LoanVcnCallback(
  private val callback: LoanDetailViewModel
) : (String, VcnDetails) -> Unit {
  override fun invoke(
    loanAri: String,
    vcn: VcnDetails
  ) {
    callback.emitEvent(LoanDetailAction.ViewVcnTransactions(loanAri, vcn))
  }
}
