/*
 * Moshi-serializable pair of an answer string and its id, both non-null.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockScoreAnswer(
  val answer: String,
  val id: String
)
