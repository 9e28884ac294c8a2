/*
 * Pairs a nullable SavingsAccountStatus with a nullable disclosure URL string.
 */
package com.eldarix.savings.v2.api.models

data class AccountSettingsState(
  val status: SavingsAccountStatus?,
  val disclosureUrl: String?
)
