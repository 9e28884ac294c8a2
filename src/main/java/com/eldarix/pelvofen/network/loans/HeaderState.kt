/*
 * Lists seventeen header states. The constants are lowercase with underscores, so their name()
 * strings read exactly as written here.
 */
package com.eldarix.pelvofen.network.loans

enum class HeaderState {
  available,
  missing_identity_info,
  missing_identity_info_adaptive,
  existing_loan,
  income,
  income_adaptive,
  nsf,
  hold_risk,
  user_pending_closed,
  declined,
  bank_unlinked,
  generic_error,
  inactive_backing_account,
  generic_jaldelin_error,
  predictive_nsf,
  nsf_transfer_initiated,
  nsf_ach_with_retry
}
