/*
 * Passes each raw response to the onboarding presenter's handleResponse, cast to an ApiResult with
 * an ErrorResponse error type.
 */
package app.callbacks4

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter

class CardDataHandler(
    val viewModel: OnboardingIntroPresenter
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        viewModel.handleResponse(p1 as ApiResult<*, ErrorResponse>)
    }
}
