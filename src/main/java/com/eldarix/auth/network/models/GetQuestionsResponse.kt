/*
 * Pairs an identifier with its list of questions; both are required.
 */
package com.eldarix.auth.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetQuestionsResponse(
    val id: String,
    val questions: List<BlockscoreQuestion>
)
