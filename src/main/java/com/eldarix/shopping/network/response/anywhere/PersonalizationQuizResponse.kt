/*
 * Quiz response that keeps the status string as received and exposes it as an enum; questions and
 * stores are optional and default to null.
 */
package com.eldarix.shopping.network.response.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.shopping.network.api.anywhere.QuizQuestion
import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit

@JsonClass(generateAdapter = true)
data class PersonalizationQuizResponse(
  @Json(name = "status") val _status: String,
  val title: String,
  val questions: List<QuizQuestion>? = null,
  val stores: List<UniversalSearchUnit>? = null,
) {
  enum class STATUS {
    COMPLETE, INCOMPLETE, UNKNOWN
  }

  /**
   * The match is exact and case-sensitive, so any other string, including "COMPLETE", becomes
   * UNKNOWN. It is recomputed on every read.
   */
  val status: STATUS get() = when (_status) {
    "complete" -> STATUS.COMPLETE
    "incomplete" -> STATUS.INCOMPLETE
    else -> STATUS.UNKNOWN
  }
}
