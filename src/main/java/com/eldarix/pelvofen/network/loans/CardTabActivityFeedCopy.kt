/*
 * Moshi model for one activity-feed entry's copy, with a required title plus optional
 * call-to-action text, its kind and an amount.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabActivityFeedCopy(
  val title: AffirmarkCopyItem,
  val cta: AffirmarkCopyItem?,
  @Json(name = "cta_type")
  val ctaType: CtaType?,
  val amount: Int?,
) {
  enum class CtaType {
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
