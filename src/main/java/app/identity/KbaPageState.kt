/*
 * Holds one KBA page render: loading flag, an identifier, the submit URL, questions, chosen
 * answers with nullable entries, and header, body and CTA copy.
 */
package app.identity

import app.verify.Question
import app.verify.QuestionAnswer
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class KbaPageState(
    val isLoading: Boolean,
    val ari: String,
    val submitKbaUrl: PfUrl,
    val questions: List<Question>,
    val chosenAnswers: ArrayList<QuestionAnswer?>,
    val header: AffirmCopy,
    val body: AffirmCopy,
    val cta: AffirmCopy,
)
