/*
 * Holds one question's id, text and list of answers.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockscoreQuestion(
  val id: String,
  val question: String,
  val answers: List<BlockScoreAnswer>,
)
