/*
 * Request body that carries a list of question and answer ari pairs under the JSON key answers,
 * and extends CheckoutPfRequest.
 */
package com.eldarix.checkout.api.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitKbaAnswersRequest(
    @Json(name = "answers")
    val kbaRequestAnswers: List<KbaRequestAnswer>
) : CheckoutPfRequest() {

    @JsonClass(generateAdapter = true)
    data class KbaRequestAnswer(
        @Json(name = "question_ari")
        val questionAri: String,
        @Json(name = "answer_ari")
        val answerAri: String
    )
}
