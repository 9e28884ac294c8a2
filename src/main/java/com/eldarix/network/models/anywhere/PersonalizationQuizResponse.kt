/*
 * Quiz response model whose raw status string is exposed as an enum; questions and stores are
 * optional lists.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizationQuizResponse(
    @Json(name = "status") val _status: String,
    val title: String,
    val questions: List<QuizQuestion>? = null,
    val stores: List<UniversalSearchUnit>? = null
) {

  /**
   * Recomputed on each read; any value other than exactly lowercase "complete" or "incomplete"
   * yields UNKNOWN.
   */
  val status: STATUS
    get() {
      return when (_status) {
        "complete" -> STATUS.COMPLETE
        "incomplete" -> STATUS.INCOMPLETE
        else -> STATUS.UNKNOWN
      }
    }

  enum class STATUS {
    COMPLETE,
    INCOMPLETE,
    UNKNOWN
  }
}
