package com.eldarix.network.models

import com.squareup.moshi.JsonClass

/**
 * Both fields are required, so a missing or null id or questions fails to parse.
 */
@JsonClass(generateAdapter = true)
data class GetQuestionsResponse(
  val id: String,
  val questions: List<BlockscoreQuestion>
)
