package app.funding.ui

import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPage
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter
import com.eldarix.guarantee.network.response.GuaranteePfResponse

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
            0 -> {
                val presenter = target as GuaranteeSuccessPresenter
                val data = presenter.guaranteeSuccessData.response.data
                val successData = presenter.guaranteeSuccessData
                // True only when the response step name equals the ApprovedShowSuccessV3 step
                // name. Any other step, including an unknown one, gives false.
                val isShowSuccessV3 =
                    successData.response.step == GuaranteePfResponse.Step.ApprovedShowSuccessV3.stepName
                GuaranteeSuccessPageStateHolder(data, successData.content, isShowSuccessV3)
            }
            else -> PersonalizationQuizQuestionPage.provideContent(target as PersonalizationQuizQuestionPage)
        }
    }
}
