/*
 * Holds one answered question, its id plus the chosen answer strings, under snake_case JSON keys.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionResponse(
  @Json(name = "question_id") val questionId: String,
  @Json(name = "response_answers") val responseItems: List<String>
)
