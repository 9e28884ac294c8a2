/*
 * Data class for one selectable answer to a question, identified by id.
 */
package com.eldarix.auth.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockScoreAnswer(val answer: String, val id: String)
