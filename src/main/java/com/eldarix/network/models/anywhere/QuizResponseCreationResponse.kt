/*
 * Holds the parsed quiz_response list, defaulting to empty when that JSON key is absent.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizResponseCreationResponse(
    @Json(name = "quiz_response")
    val quizResponse: List<QuestionResponse> = listOf()
)
