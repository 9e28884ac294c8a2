/*
 * Pairs a question identifier with its list of answer strings under snake_case JSON keys.
 */
package com.eldarix.shopping.network.response.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionResponse(
  @Json(name = "question_id") val questionId: String,
  @Json(name = "response_answers") val responseItems: List<String>,
)
