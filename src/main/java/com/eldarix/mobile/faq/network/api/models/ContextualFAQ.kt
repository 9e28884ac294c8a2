/*
 * Holds optional lists of question-and-answer entries, one list per snake_case JSON key, and each
 * @Json name maps its key to a camelCase property. With generateAdapter set, Moshi uses a
 * generated adapter such as ContextualFAQJsonAdapter instead of reflection to read and write this
 * class.
 */
package com.eldarix.mobile.faq.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every list is nullable and defaults to null, so a key missing from the JSON and a key set to
 * null both leave the property null.
 */
@JsonClass(generateAdapter = true)
data class ContextualFAQ(
    @Json(name = "buy_questions")
    val buyQuestions: List<FAQ>? = null,
    @Json(name = "amount_questions")
    val amountQuestions: List<FAQ>? = null,
    @Json(name = "active_card_questions")
    val activeCardQuestions: List<FAQ>? = null,
    @Json(name = "select_payment_questions")
    val selectPaymentQuestions: List<FAQ>? = null,
    @Json(name = "autopay_questions")
    val autoPayQuestions: List<FAQ>? = null,
    @Json(name = "spaa_autopay_questions")
    val splitPayAutoPayQuestions: List<FAQ>? = null,
    @Json(name = "guarantee_approved_questions")
    val guaranteeApprovedQuestions: List<FAQ>? = null,
    @Json(name = "guarantee_denied_questions")
    val guaranteeDeniedQuestions: List<FAQ>? = null,
    @Json(name = "guarantee_refresh_questions")
    val guaranteeRefreshQuestions: List<FAQ>? = null,
    @Json(name = "guarantee_permblocked_questions")
    val guaranteePermblockedQuestions: List<FAQ>? = null,
    @Json(name = "affirm_card_checkout_questions")
    val affirmCardCheckoutQuestions: List<FAQ>? = null
) {
    /**
     * Both fields are non-null Strings with no defaults, so every entry in any list needs a
     * question and an answer.
     */
    @JsonClass(generateAdapter = true)
    data class FAQ(
        val question: String,
        val answer: String
    )
}
