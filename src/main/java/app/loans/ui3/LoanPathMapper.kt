/*
 * Chooses the screen to open for a loan summary from its MCI status and loan status, or returns
 * null when no screen should open.
 */
package app.loans.ui3

import com.eldarix.loans.implementation.details.LoanDetailPath
import com.eldarix.loans.implementation.details.MciLoanBarcodePathImpl
import com.eldarix.loans.implementation.details.MciLoanProcessingPath
import com.eldarix.loans.network.api.response.Loan.LoanStatus
import com.eldarix.loans.network.api.response.Loan.LoanSummary
import com.eldarix.loans.network.api.response.Loan.MciStatus

import paths.PageOptions

object LoanPathMapper {
  fun pathFor(loan: LoanSummary): PageOptions? {
    val mciDetails = loan.mciDetails
    // The subject is null when mciDetails is null, so loans without MCI details fall into the
    // first branch.
    return when (mciDetails?.mciStatus) {
      null -> LoanDetailPath(loanAri = loan.id)
      // These three statuses give null, so the caller gets no path to open.
      MciStatus.pending,
      MciStatus.failure,
      MciStatus.cancelled -> null
      // The merchant name, loan id and MCI ari go to the barcode screen.
      MciStatus.success -> MciLoanBarcodePathImpl(loan.merchantName, loan.id, mciDetails.ari)
      MciStatus.hidden,
      MciStatus.expired,
      MciStatus.unknown -> {
        // For these statuses, a pending loan opens the processing screen with its in-store flag,
        // and any other loan opens the plain detail screen.
        if (loan.status == LoanStatus.PENDING) {
          MciLoanProcessingPath(loan.id, loan.merchantName, mciDetails.inStore)
        } else {
          LoanDetailPath(loanAri = loan.id)
        }
      }
    }
  }
}
