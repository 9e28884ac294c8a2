package timeline

import com.eldarix.network.models.loan.Loan.LoanEvent

/**
 * A loan timeline event with the event it is shown together with (its date and description form
 * the row's second line, and its amount or points stand in for the event's own).
 */
data class PairedLoanEvent(
  val event: LoanEvent,
  val pairedLoanEvent: LoanEvent? = null,
)
