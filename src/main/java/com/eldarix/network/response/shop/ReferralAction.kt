/*
 * Models referral actions from shop responses as Moshi-generated data classes under one abstract
 * base. Each action carries the raw "type" string, which decides which payload shape applies. The
 * companion's discriminator name and TYPES map pair each concrete class with its type string.
 * ReferralActionUnknown holds only the type and is absent from TYPES.
 */
package com.eldarix.network.response.shop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The private constructor lets only the classes nested here extend ReferralAction, so the set of
 * actions is closed.
 */
abstract class ReferralAction private constructor() {

  /**
   * Keeps the raw discriminator value, so a decoded object still reports which type string it came
   * from.
   */
  abstract val type: String

  /**
   * Represents view share sheet action - referral
   */
  @JsonClass(generateAdapter = true)
  data class ActionShareSheet(
      override val type: String,
      @Json(name = "share_sheet") val data: ActionShareSheetData
  ) : ReferralAction() {

    @JsonClass(generateAdapter = true)
    data class ActionShareSheetData(
        val text: String,
        @Json(name = "referral_program_uuid") val programId: String,
        @Json(name = "referral_program_name") val programName: String
    )
  }

  /**
   * Represents view referral detail action - referral
   */
  @JsonClass(generateAdapter = true)
  data class ActionReferralDetailView(
      override val type: String,
      @Json(name = "referral_detail_view") val data: ActionReferralDetailViewData
  ) : ReferralAction() {

    /**
     * Amounts are nullable whole cents, so 500 stands for 5.00 and null means no amount was sent.
     */
    @JsonClass(generateAdapter = true)
    data class ActionReferralDetailViewData(
        // reward amount for the referrer, in cents
        @Json(name = "referrer_reward_amount") val referrerRewardAmountInCents: Int?,
        // reward amount for the referree, in cents
        @Json(name = "referree_reward_amount") val referreeRewardAmountInCents: Int?,
        @Json(name = "referree_purchase_by_date") val purchaseByDate: Date,
        @Json(name = "terms_and_conditions_url") val termsAndConditionsUrl: String,
        @Json(name = "referral_type") val referralType: String,
        @Json(name = "share_sheet_text") val text: String?,
        @Json(name = "referral_program_uuid") val programId: String,
        @Json(name = "referral_program_name") val programName: String
    ) {

      /**
       * referralType is a plain String, so checks against this enum must compare with value, such
       * as "referrer".
       */
      enum class ReferralType(val value: String) {
        REFERRER("referrer"),
        REFERREE("referree")
      }
    }
  }

  @JsonClass(generateAdapter = true)
  data class ReferralActionUnknown(override val type: String) : ReferralAction()

  /**
   * Each value equals the JSON "type" string that TYPES links to the matching class.
   */
  enum class ReferralActionType(val value: String) {
    SHARE_SHEET("share_sheet"),
    REFERRAL_DETAIL_VIEW("referral_detail_view")
  }

  companion object {
    /**
     * Names the JSON field read to choose a subclass, the same field each subclass keeps as type.
     */
    const val DATA_DISCRIMINATOR: String = "type"

    /**
     * ReferralActionUnknown has no entry, so only the two action payload classes are mapped here.
     */
    val TYPES: Map<Class<out ReferralAction>, String> = mapOf(
        ActionShareSheet::class.java to ReferralActionType.SHARE_SHEET.value,
        ActionReferralDetailView::class.java to ReferralActionType.REFERRAL_DETAIL_VIEW.value
    )
  }

}
