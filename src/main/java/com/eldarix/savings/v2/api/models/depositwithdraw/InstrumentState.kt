/*
 * Three instrument states, each paired with a lowercase string key.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

enum class InstrumentState(val key: String) {
  LIST("list"),
  NO_ACCOUNT("no_account"),
  NO_ELIGIBLE_ACCOUNT("no_eligible_account")
}
