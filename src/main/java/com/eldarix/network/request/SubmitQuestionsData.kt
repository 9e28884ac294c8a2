/*
 * Wraps a list of Answer values as its single answers field for Moshi JSON serialization.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitQuestionsData(
    val answers: List<Answer>
)
