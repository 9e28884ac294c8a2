/*
 * Request body pairing a question id with an answer id, serialised as "question_id" and
 * "answer_id".
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Answer(

    @Json(name = "question_id")
    val questionId: String,

    @Json(name = "answer_id")
    val answerId: String
)
