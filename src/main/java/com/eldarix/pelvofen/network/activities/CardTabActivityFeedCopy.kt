/*
 * Holds the display copy for one card tab feed row: a required title plus an optional call to
 * action, its kind and an amount.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardTabActivityFeedCopy(
  public val title: AffirmarkCopyItem,
  public val cta: AffirmarkCopyItem?,
  @Json(name = "cta_type")
  public val ctaType: CtaType?,
  public val amount: Int?,
) {
  /**
   * A cta_type string outside these names fails parsing.
   */
  public enum class CtaType {
    pay_now_pending,
    pay_now_refund,
    pay_now_split_eligible,
    pay_now_declined,
    bnpl_authorized,
    bnpl_captured,
    bnpl_completed,
    bnpl_delinquent,
    ach,
    ach_in_process,
    ach_pending,
    ach_failed,
    ach_retry,
    ach_bnpl_payment,
    ;
  }
}
