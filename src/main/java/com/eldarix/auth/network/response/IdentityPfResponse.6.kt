package com.eldarix.auth.network.response

import Eu.q_2
import Eu.s_2
import com.eldarix.auth.network.api.response.PfUrl

internal sealed class IdentityPfResponse {

    /**
     * Only step has a default: when omitted it becomes Step.KBA.stepName, while ari, data and
     * actions must always be supplied.
     */
    @s_2(generateAdapter = true)
    data class IdentityPfKBAResponse(
        @q_2(name = "ari")
        override val ari: String,
        @q_2(name = "step")
        override val step: String = Step.KBA.stepName,
        @q_2(name = "data")
        val data: Data,
        @q_2(name = "actions")
        val actions: Actions,
    ) : IdentityPfResponse() {

        @s_2(generateAdapter = true)
        data class Data(
            @q_2(name = "header")
            val header: String,
            @q_2(name = "body")
            val body: List<String>,
            @q_2(name = "question_set")
            val questionSet: QuestionSet,
            @q_2(name = "cta")
            val cta: String,
            @q_2(name = "flow_copy")
            val flowCopy: Map<String, FlowCopyValue>,
        ) {

            /**
             * The set's ari is kept apart from the response's ari, as are each question's and
             * answer's own ari fields below, so every level keeps its own identifier.
             */
            @s_2(generateAdapter = true)
            data class QuestionSet(
                @q_2(name = "ari")
                val questionSetAri: String,
                @q_2(name = "questions")
                val questions: List<Question>,
            ) {
                @s_2(generateAdapter = true)
                data class Question(
                    @q_2(name = "ari")
                    val questionAri: String,
                    @q_2(name = "text")
                    val text: String,
                    @q_2(name = "answers")
                    val answers: List<Answer>,
                ) {
                    @s_2(generateAdapter = true)
                    data class Answer(
                        @q_2(name = "ari")
                        val answerAri: String,
                        @q_2(name = "text")
                        val text: String,
                    )
                }
            }
        }

        /**
         * submitKba is the only action this response carries.
         */
        @s_2(generateAdapter = true)
        data class Actions(
            @q_2(name = "submit_kba")
            val submitKba: PfUrl,
        )
    }
}
