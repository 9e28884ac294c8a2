/*
 * Describes a checkout screen's payload, decoded from JSON by Moshi-generated adapters into nested
 * immutable data classes. Each property is bound by its @Json key; non-null properties without
 * defaults are required, and Moshi throws JsonDataException when one is missing.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * backIsValid becomes false when the key is absent, but null when the JSON sends an explicit null,
 * so callers must handle both.
 */
@JsonClass(generateAdapter = true)
data class RenleVelPresentationalData(

    @Json(name = "schumer_box_section")
    val schumerBoxSection: SchumerBoxSection,

    @Json(name = "terms_section_title")
    val termsSectionTitle: AffirmCopy? = null,

    @Json(name = "term_items")
    val termItems: TermItems,

    @Json(name = "x_off_loan")
    val gardaRo: GardaRo? = null,

    @Json(name = "back_is_valid")
    val backIsValid: Boolean? = false,

    @Json(name = "rewards_selected")
    val rewardsSelectedResponse: RewardsSelectedResponse? = null,

    @Json(name = "payment_section")
    val paymentSection: RenleVelPaymentSection? = null,

    @Json(name = "next_steps_title")
    val nextStepsTitle: AffirmCopy? = null,

    @Json(name = "next_steps_body")
    val nextStepsBody: AffirmCopy? = null
) {
    /**
     * installments is required but may be an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class TermItems(

        @Json(name = "installments")
        val installments: List<Installment>,

        @Json(name = "timeline_truncation_text")
        val timelineTruncationText: AffirmCopy? = null
    ) {
        /**
         * Both keys must be present; if either is missing, the whole payload fails to parse.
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
     * Only title and fees are required; the header, down payment and footer rows are null when
     * omitted.
     */
    @JsonClass(generateAdapter = true)
    data class SchumerBoxSection(

        @Json(name = "title")
        val title: AffirmCopy,

        @Json(name = "downpayment")
        val downPayment: TitleAndAmountItem? = null,

        @Json(name = "fees")
        val fees: Fees,

        @Json(name = "footer")
        val footer: TitleAndAmountItem? = null,

        @Json(name = "header")
        val header: TitleAndAmountItem? = null
    )
}
