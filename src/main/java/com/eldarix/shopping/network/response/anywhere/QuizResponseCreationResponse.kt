/*
 * Holds a quiz_response list of QuestionResponse, which is empty when the key is absent.
 */
package com.eldarix.shopping.network.response.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizResponseCreationResponse(
        @Json(name = "quiz_response")
        val quizResponse: List<QuestionResponse> = listOf()
)
