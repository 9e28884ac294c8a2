/*
 * Names the two loan edit actions: editing a loan or requesting one.
 */
package alerts

enum class LoanEditAction {
  EditLoan, RequestNewLoan
}
