/*
 * Scenario values for FenreRelOnSuccess, each read and written as the string in its @Json
 * annotation.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json

enum class FenreRelScenario {
  @Json(name="debit_plus_account_tab_lav_android")
  ACCOUNT_TAB,
  @Json(name="debit_plus_onboarding_lav_android")
  ONBOARDING,
  @Json(name="debit_plus_nsf_lav_android")
  NSF_FLOW,
  @Json(name="tank_lav")
  TANK_LAV
}
