package alerts

internal enum class LoanEditAction {
  EditLoan, RequestNewLoan
}
