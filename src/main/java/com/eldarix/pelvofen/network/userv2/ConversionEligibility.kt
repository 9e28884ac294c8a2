/*
 * Enum of three conversion eligibility values with lowercase constant names.
 */
package com.eldarix.pelvofen.network.userv2

public enum class ConversionEligibility {
  eligible,
  ineligible,
  all,
}
