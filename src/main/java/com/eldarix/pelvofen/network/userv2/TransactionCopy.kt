package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Copy items shown for a transaction.
 */
@JsonClass(generateAdapter = true)
public data class TransactionCopy(
  /**
   * Text for the remaining payments header.
   */
  @Json(name = "remaining_payments_header")
  public val remainingPaymentsHeader: AffirmarkCopyItem,
  /**
   * Action text for splitting a transaction.
   */
  @Json(name = "splittable_txn_cta")
  public val splittableTxnCta: AffirmarkCopyItem?,
  /**
   * Text describing a splittable transaction.
   */
  @Json(name = "splittable_txn_description")
  public val splittableTxnDescription: AffirmarkCopyItem?,
)
