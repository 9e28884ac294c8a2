/*
 * Holds a question_set_ari and a list of question_ari and answer_ari pairs. Both the outer class
 * and the nested class ask Moshi to generate their adapters.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityPfSubmitKbaRequestBody(
  @Json(name = "question_set_ari") val questionSetAri: String,
  @Json(name = "answers") val answers: List<QuestionAnswer>,
) {
  @JsonClass(generateAdapter =  true)
  data class QuestionAnswer(
    @Json(name = "question_ari") val questionAri: String,
    @Json(name = "answer_ari") val answerAri: String,
  )
}
