package app.funding.ui

import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter
import com.eldarix.guarantee.network.response.GuaranteePfResponse

/** The success page's state: the approved response's data, the prompt variant and the copy version. */
fun approvedShowState(presenter: GuaranteeSuccessPresenter): GuaranteeSuccessPageStateHolder {
    val data = presenter.guaranteeSuccessData.pfResponse.data
    val successData = presenter.guaranteeSuccessData
    // True only when the response step name equals the ApprovedShowSuccessV3 step
    // name. Any other step, including an unknown one, gives false.
    val isShowSuccessV3 =
        successData.pfResponse.step == GuaranteePfResponse.Step.ApprovedShowSuccessV3.stepName
    return GuaranteeSuccessPageStateHolder(data, successData.clientContext, isShowSuccessV3)
}
