/*
 * Moshi data model for one activity-feed copy block: title is required, while cta, its type and
 * amount may be null.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardTabActivityFeedCopy(
    public val title: AffirmarkCopyItem,
    public val cta: AffirmarkCopyItem?,
    @param:Json(name = "cta_type") public val ctaType: CtaType?,
    public val amount: Int?,
) {
  /**
   * Allowed cta_type values; the constants keep their lowercase names as they stand.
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
  }
}
