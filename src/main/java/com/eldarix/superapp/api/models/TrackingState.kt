/*
 * Enumerates six tracking states, with constants named in lowercase snake case.
 */
package com.eldarix.superapp.api.models

public enum class TrackingState {
  overdue_loan,
  debit_plus_splittable_transaction,
  upcoming_payment,
  recent_cash_back,
  loan_processing,
  new_to_affirm,
}
