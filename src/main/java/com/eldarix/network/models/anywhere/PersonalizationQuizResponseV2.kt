/*
 * Holds a quiz reply: required status and title, plus optional questions and responses lists that
 * default to null.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizationQuizResponseV2(
    @Json(name = "status") val _status: String,
    val title: String,
    val questions: List<QuizQuestion>? = null,
    val responses: List<QuestionResponseV2>? = null
)
