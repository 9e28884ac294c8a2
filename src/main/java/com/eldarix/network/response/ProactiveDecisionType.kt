/*
 * Maps a nullable response string to a constant, separating absent values from unrecognised ones.
 */
package com.eldarix.network.response

public enum class ProactiveDecisionType(
  public val value: String
) {
  PROACTIVE_APPROVED("proactive_approved"),

  PROACTIVE_DECLINED("proactive_declined"),

  NONE("none"),

  UNKNOWN("unknown");

  public companion object {
    /**
     * Both null and "none" give NONE, while "other" gives UNKNOWN.
     */
    public fun decisionType(value: String?): ProactiveDecisionType =
        if (value == null) NONE else values().find { it.value == value } ?: UNKNOWN
  }
}
