package com.eldarix.auth.network.api.request

import com.squareup.moshi.JsonClass

/**
 * The data object used to submit answers to questions.
 *
 * @property answers The list of answers to submit.
 */
@JsonClass(generateAdapter = true)
data class SubmitQuestionsData(
  val answers: List<Answer>
)
