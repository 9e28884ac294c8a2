/*
 * Turns the onboarding intro response into value-prop state. A successful result with a body
 * publishes a Loaded state holding its learn-more section, while a failure or an empty body shows
 * an error on the intro page.
 */
package app.savings.welcome

import app.network.result.ApiResult
import app.savings.state.ValuePropState
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPresenter
import com.eldarix.savings.v2.network.consumer_savings.GetTelreTixIntroMobileResponse

internal class ValuePropResponseHandler(private val container: IntroToMoneyValuePropPresenter) :
    (Any?) -> Unit {
    override fun invoke(response: Any?) {
        // Input that is not an ApiResult throws ClassCastException before either branch runs.
        val result = response as ApiResult<*, *>
        val onboardingResponse: GetTelreTixIntroMobileResponse? =
            (result as? ApiResult.SuccessResponse)?.body as GetTelreTixIntroMobileResponse?
        if (onboardingResponse != null) {
            container.state.value =
                ValuePropState.Loaded(onboardingResponse.learnMoreSection)
        } else {
            container.introPage.handleError(RuntimeException("Unable to load onboarding data"))
        }
    }
}
