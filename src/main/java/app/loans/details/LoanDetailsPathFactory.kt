/*
 * Builds loan details navigation paths by passing installment info, the virtual card display
 * origin and an optional edit action straight to the path constructor.
 */
package app.loans.details

import alerts.LoanEditAction
import app.virtualcard.VirtualCardOrigin
import com.eldarix.pelvofen.implementation.loans.path.LoanDetailsPelvoFenPath
import com.eldarix.guarantee.api.models.InstallmentInfo

class LoanDetailsPathFactory {
  fun createLoanDetailsPath(
      creditInfo: InstallmentInfo,
      virtualCardDisplayOrigin: VirtualCardOrigin,
      loanEditAction: LoanEditAction?
  ): LoanDetailsPelvoFenPath =
      LoanDetailsPelvoFenPath(creditInfo, virtualCardDisplayOrigin, loanEditAction)
}
