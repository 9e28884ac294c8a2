/*
 * Holds the question-and-answer lists that the JSON carries for each named context, with one
 * nullable list per snake_case key and FAQ as the shared entry type. Every list defaults to null,
 * so a missing key and an explicit JSON null both leave that context without questions.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextualFAQ(
  @Json(name = "buy_questions") val buyQuestions: List<FAQ>? = null,
  @Json(name = "amount_questions") val amountQuestions: List<FAQ>? = null,
  @Json(name = "active_card_questions") val activeCardQuestions: List<FAQ>? = null,
  @Json(name = "select_payment_questions") val selectPaymentQuestions: List<FAQ>? = null,
  @Json(name = "autopay_questions") val autoPayQuestions: List<FAQ>? = null,
  @Json(name = "spaa_autopay_questions") val splitPayAutoPayQuestions: List<FAQ>? = null,
  @Json(name = "guarantee_approved_questions") val guaranteeApprovedQuestions: List<FAQ>? = null,
  @Json(name = "guarantee_denied_questions") val guaranteeDeniedQuestions: List<FAQ>? = null,
  @Json(name = "guarantee_refresh_questions") val guaranteeRefreshQuestions: List<FAQ>? = null,
  @Json(name = "guarantee_permblocked_questions")
  val guaranteePermblockedQuestions: List<FAQ>? = null,
) {
  /**
   * Each entry needs both strings; neither is nullable, unlike the lists that hold the entries.
   */
  @JsonClass(generateAdapter = true)
  data class FAQ(
    val question: String,
    val answer: String,
  )
}
