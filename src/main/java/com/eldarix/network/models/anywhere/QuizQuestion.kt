/*
 * Holds one quiz question and its choices, with snake_case JSON key names; show_search defaults to
 * false when absent.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizQuestion(val title: String,
  val subtitle: String,
  @Json(name = "num_of_columns") val columns: Int,
  @Json(name = "question_id") val questionId: String,
  @Json(name = "choices") val choices: List<QuizChoice>,
  @Json(name = "show_search") val showSearch: Boolean = false)
