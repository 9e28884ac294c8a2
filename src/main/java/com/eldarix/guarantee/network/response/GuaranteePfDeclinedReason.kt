package com.eldarix.guarantee.network.response

/**
 * getDeclinedReason maps a null or unrecognized reason string to OTHER.
 */
public enum class GuaranteePfDeclinedReason {
  /** Credit is frozen. */
  CREDIT_FROZEN,

  EXPOSURE_FICO,

  /** Payment Obligation Limit Failure. */
  PAYMENT_OBLIGATION_LIMIT,

  /** A catch all for unknown reason. */
  OTHER,
}
