package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Payment data presented to the user.
 *
 * @param termItems the items to show in a payment timeline
 * @param paymentBreakdownItems the line items that break down the payment
 * @param backIsValid true if back navigation is allowed
 */
@JsonClass(generateAdapter = true)
data class PresentationalData(
    @Json(name = "term_items")
    val termItems: TermItems,
    @Json(name = "payment_breakdown_items")
    val paymentBreakdownItems: List<PaymentBreakdownItem>,
    @Json(name = "back_is_valid")
    val backIsValid: Boolean? = false,
    @Json(name = "x_off_loan")
    val gardaRo: GardaRoPfResponse? = null,
    @Json(name = "rewards_selected")
    val rewardsSelectedResponse: RewardsSelectedResponse? = null
) {
    /**
     * @param timelineTruncationText text shown when the timeline is truncated, if any
     * @param installments information about each payment to be displayed in a payment schedule.
     */
    @JsonClass(generateAdapter = true)
    data class TermItems(
        @Json(name = "installments")
        val installments: List<Installment>,
        @Json(name = "timeline_truncation_text")
        val timelineTruncationText: AffirmCopy? = null
    ) {
        /**
         * @param dueDate the [AffirmCopy] that displays the date the payment is scheduled for
         * @param amount the [AffirmCopy] that displays the payment amount
         */
        @JsonClass(generateAdapter = true)
        data class Installment(
            @Json(name = "due_date")
            val dueDate: AffirmCopy,
            @Json(name = "amount")
            val amount: AffirmCopy
        )
    }

    /**
     * @param itemKey the [AffirmCopy] for the key of the line item
     * @param itemValue the [AffirmCopy] for the value of the line item
     */
    @JsonClass(generateAdapter = true)
    data class PaymentBreakdownItem(
        @Json(name = "item_key")
        val itemKey: AffirmCopy,
        @Json(name = "item_value")
        val itemValue: AffirmCopy
    )
}
