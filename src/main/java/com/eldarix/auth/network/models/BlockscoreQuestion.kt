/*
 * Data class for a question with its id, text and possible answers.
 */
package com.eldarix.auth.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockscoreQuestion(
    val id: String,
    val question: String,
    val answers: List<BlockScoreAnswer>
)
