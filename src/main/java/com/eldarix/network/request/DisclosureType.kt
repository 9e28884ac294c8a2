/*
 * Fixed set of disclosure kinds, named in lowercase snake case.
 */
package com.eldarix.network.request

enum class DisclosureType {
  tos,
  loan_terms_decision,
  declination,
  risk_based_pricing,
  privacy_policy,
  incomplete_application,
  recharge_loan_cancellation,
}
