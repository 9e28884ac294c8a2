/*
 * The three outcomes that a loans request result is reduced to.
 */
package app.loans.ui3

enum class LoansState {
  NO_LOANS,
  EXISTING_LOANS,
  ERROR
}
