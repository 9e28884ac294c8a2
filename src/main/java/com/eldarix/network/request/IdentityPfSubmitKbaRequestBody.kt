/*
 * Holds a kba request body: one question set ari plus a list of answers, each pairing a question
 * ari with an answer ari, under fixed JSON keys.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityPfSubmitKbaRequestBody (
    @Json(name = "question_set_ari") val questionSetAri: String,
    @Json(name = "answers") val answers: List<QuestionAnswer>,
) {
    @JsonClass(generateAdapter = true)
    data class QuestionAnswer(
        @Json(name = "question_ari") val questionAri: String,
        @Json(name = "answer_ari") val answerAri: String
    )
}
