/*
 * Pairs a question id with its answer strings under the JSON keys question_id and
 * response_answers.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionResponseV2(
  @Json(name = "question_id") val questionId: String,
  @Json(name = "response_answers") val responseAnswers: List<String>
)
