package com.eldarix.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.auth.network.api.response.PfUrl

internal sealed class IdentityPfResponse {

    /**
     * Only step has a default: when omitted it becomes Step.KBA.stepName, while ari, data and
     * actions must always be supplied.
     */
    @JsonClass(generateAdapter = true)
    data class IdentityPfKBAResponse(
        @Json(name = "ari")
        override val ari: String,
        @Json(name = "step")
        override val step: String = Step.KBA.stepName,
        @Json(name = "data")
        val data: Data,
        @Json(name = "actions")
        val actions: Actions,
    ) : IdentityPfResponse() {

        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "header")
            val header: String,
            @Json(name = "body")
            val body: List<String>,
            @Json(name = "question_set")
            val questionSet: QuestionSet,
            @Json(name = "cta")
            val cta: String,
            @Json(name = "flow_copy")
            val flowCopy: Map<String, FlowCopyValue>,
        ) {

            /**
             * The set's ari is kept apart from the response's ari, as are each question's and
             * answer's own ari fields below, so every level keeps its own identifier.
             */
            @JsonClass(generateAdapter = true)
            data class QuestionSet(
                @Json(name = "ari")
                val questionSetAri: String,
                @Json(name = "questions")
                val questions: List<Question>,
            ) {
                @JsonClass(generateAdapter = true)
                data class Question(
                    @Json(name = "ari")
                    val questionAri: String,
                    @Json(name = "text")
                    val text: String,
                    @Json(name = "answers")
                    val answers: List<Answer>,
                ) {
                    @JsonClass(generateAdapter = true)
                    data class Answer(
                        @Json(name = "ari")
                        val answerAri: String,
                        @Json(name = "text")
                        val text: String,
                    )
                }
            }
        }

        /**
         * submitKba is the only action this response carries.
         */
        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "submit_kba")
            val submitKba: PfUrl,
        )
    }
}
