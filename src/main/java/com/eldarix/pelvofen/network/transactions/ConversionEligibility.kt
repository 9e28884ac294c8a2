/*
 * Lists three values, eligible, ineligible and all, in that ordinal order.
 */
package com.eldarix.pelvofen.network.transactions

public enum class ConversionEligibility {
  eligible,
  ineligible,
  all,
}
