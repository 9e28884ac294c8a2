package app.funding.ui

import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPage
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter

/**
 * Shared supplier; [kind] 0 builds the approved page state of a [GuaranteeSuccessPresenter],
 * anything else delegates to [PersonalizationQuizQuestionPage].
 */
internal class ApprovedShowStateSupplier(private val target: Any, private val kind: Int) : Function0<Any?> {
    /**
     * Returns Any?, so callers must cast to the type that matches [kind].
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> approvedShowState(target as GuaranteeSuccessPresenter)
            else -> PersonalizationQuizQuestionPage.provideContent(target as PersonalizationQuizQuestionPage)
        }
    }
}
