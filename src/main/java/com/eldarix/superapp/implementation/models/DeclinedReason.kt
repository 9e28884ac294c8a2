package com.eldarix.superapp.implementation.models

/**
 * Why the home page's payment-forward module shows a declined jaldelin; reasons the module has no
 * copy for are [UNKNOWN].
 */
enum class DeclinedReason {
  OVERDUE,
  EXPOSURE_FICO,
  PAYMENT_OBLIGATION_LIMIT,
  CREDIT_FROZEN,
  UNKNOWN,
}
