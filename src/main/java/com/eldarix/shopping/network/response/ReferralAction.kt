/*
 * Models referral actions from JSON as a sealed hierarchy keyed by a "type" string. Each payload
 * subclass holds its data under a key equal to its type label. The companion supplies the
 * discriminator field name and pairs each payload subclass with its label, and
 * ReferralActionUnknown carries only the type.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.Date

sealed class ReferralAction {

    abstract val type: String

    /**
     * The JSON key "share_sheet" equals ReferralActionType.SHARE_SHEET.value.
     */
    @JsonClass(generateAdapter = true)
    data class ActionShareSheet(
        override val type: String,
        @Json(name = "share_sheet")
        val data: ActionShareSheetData
    ) : ReferralAction() {
        @JsonClass(generateAdapter = true)
        data class ActionShareSheetData(
            val text: String,
            @Json(name = "referral_program_uuid")
            val programId: String,
            @Json(name = "referral_program_name")
            val programName: String,
        )
    }

    @JsonClass(generateAdapter = true)
    data class ActionReferralDetailView(
        override val type: String,
        @Json(name = "referral_detail_view")
        val data: ActionReferralDetailViewData
    ) : ReferralAction() {
        /**
         * The JSON key above, "referral_detail_view", equals
         * ReferralActionType.REFERRAL_DETAIL_VIEW.value.
         */
        @JsonClass(generateAdapter = true)
        data class ActionReferralDetailViewData(
            @Json(name = "referrer_reward_amount")
            val referrerRewardAmountInCents: Int?,
            @Json(name = "referree_reward_amount")
            val referreeRewardAmountInCents: Int?,
            @Json(name = "referree_purchase_by_date")
            val purchaseByDate: Date,
            @Json(name = "terms_and_conditions_url")
            val termsAndConditionsUrl: String,
            @Json(name = "referral_type")
            val referralType: String,
            @Json(name = "share_sheet_text")
            val text: String?,
            @Json(name = "referral_program_uuid")
            val programId: String,
            @Json(name = "referral_program_name")
            val programName: String
        ) {

            /**
             * The constants' values match the raw referralType strings.
             */
            enum class ReferralType(val value: String) {
                REFERRER("referrer"),
                REFERREE("referree")
            }
        }
    }

    /**
     * With no payload field, this decodes from an object's type alone.
     */
    @JsonClass(generateAdapter = true)
    data class ReferralActionUnknown(
        override val type: String
    ) : ReferralAction()

    enum class ReferralActionType(val value: String) {
        SHARE_SHEET("share_sheet"),
        REFERRAL_DETAIL_VIEW("referral_detail_view")
    }

    companion object {
        const val DATA_DISCRIMINATOR = "type"

        /**
         * ReferralActionUnknown has no entry here, so it has no label.
         */
        val TYPES: Map<Class<out ReferralAction>, String> = mapOf(
            ActionShareSheet::class.java to ReferralActionType.SHARE_SHEET.value,
            ActionReferralDetailView::class.java to ReferralActionType.REFERRAL_DETAIL_VIEW.value
        )
    }
}
