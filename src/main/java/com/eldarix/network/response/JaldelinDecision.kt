/*
 * Maps response decision strings to constants by exact, case-sensitive comparison.
 */
package com.eldarix.network.response

public enum class JaldelinDecision(
  public val jaldelinDecision: String
) {
  INELIGIBLE("ineligible"),

  DECLINATION("declination"),

  APPROVAL("approval"),

  UNKNOWN("unknown");

  public companion object {
    /**
     * An unmatched string, such as "approved", yields UNKNOWN rather than throwing.
     */
    public fun decisionType(value: String): JaldelinDecision =
        values().find { it.jaldelinDecision == value } ?: UNKNOWN
  }
}
