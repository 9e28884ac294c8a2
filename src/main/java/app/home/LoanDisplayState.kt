/*
 * Loan display states, each mapped to a fixed snake_case string value.
 */
package app.home

enum class LoanDisplayState(val state: String) {
  LoanDue("payment_due_in_7d"), LoanProcessing("loan_processing"), LoanOverdue("payment_overdue"), NoRelevantLoan("no_relevant_loan")
}
