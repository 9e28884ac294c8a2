/*
 * Holds one quiz question read from JSON, its choices included; when show_search is omitted,
 * showSearch defaults to false.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.network.models.anywhere.QuizChoice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizQuestion(
  val title: String,
  val subtitle: String,
  @Json(name = "num_of_columns")
  val columns: Int,
  @Json(name = "question_id")
  val questionId: String,
  @Json(name = "choices")
  val choices: List<QuizChoice>,
  @Json(name = "show_search") val showSearch: Boolean = false
)
