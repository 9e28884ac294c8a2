/*
 * Enumerates disclosure kinds, with constants named in lowercase snake case.
 */
package com.eldarix.auth.network.api.request

enum class DisclosureType {
  tos, loan_terms_decision, declination, risk_based_pricing, privacy_policy, incomplete_application,
  recharge_loan_cancellation
}
