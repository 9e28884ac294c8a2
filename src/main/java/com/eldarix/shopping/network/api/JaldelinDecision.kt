/*
 * Maps a decision string to a constant by exact, case-sensitive match; any unmatched string
 * becomes UNKNOWN.
 */
package com.eldarix.shopping.network.api

enum class JaldelinDecision(val jaldelinDecision: String) {
  INELIGIBLE("ineligible"),
  DECLINATION("declination"),
  APPROVAL("approval"),
  UNKNOWN("unknown");

  companion object {
    fun decisionType(value: String) = values().firstOrNull { it.jaldelinDecision == value } ?: UNKNOWN
  }
}
