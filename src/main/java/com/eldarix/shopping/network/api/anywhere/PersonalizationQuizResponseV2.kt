/*
 * A quiz response payload. The JSON key "status" maps to _status, and title is also required.
 * questions and responses default to null when absent.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.network.models.anywhere.QuestionResponseV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizationQuizResponseV2(
  @Json(name = "status") val _status: String,
  val title: String,
  val questions: List<QuizQuestion>? = null,
  val responses: List<QuestionResponseV2>? = null
)
