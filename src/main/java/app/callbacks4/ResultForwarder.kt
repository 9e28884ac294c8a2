/*
 * Forwards each API result to the presenter's handleResponse method.
 */
package app.callbacks4

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter

internal class ResultForwarder(private val viewModel: OnboardingIntroPresenter) :
    (ApiResult<*, *>) -> Unit {

    override operator fun invoke(it: ApiResult<*, *>) {
        // The cast is unchecked: erasure means the error type is not verified here.
        viewModel.handleResponse(it as ApiResult<*, ErrorResponse>)
    }
}
