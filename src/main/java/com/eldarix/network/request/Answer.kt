/*
 * Holds one question ID and its answer ID, both required non-null strings.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Answer(
  @Json(name = "question_id")
  val questionId: String,
  @Json(name = "answer_id")
  val answerId: String
)
