/*
 * Holds the copy for one activity-feed entry: title is required, while cta, ctaType and amount may
 * be null. cta_type binds by the exact enum constant names, and Moshi's enum adapter fails on any
 * string not listed.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabActivityFeedCopy(
  val title: AffirmarkCopyItem,
  val cta: AffirmarkCopyItem?,
  @Json(name = "cta_type") val ctaType: CtaType?,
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
