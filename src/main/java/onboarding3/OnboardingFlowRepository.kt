/*
 * Serves the onboarding API by delegating both calls to the internal gateway. Flow fetches go
 * through mapSuccess with OnboardingFlowMapper, and status posts return the gateway's Single
 * unchanged.
 */
package onboarding3

import app.network.core.mapSuccess
import app.network.result.ApiResult
import app.onboarding3.OnboardingApi
import com.eldarix.android.onboarding.network.OnboardingInternalGateway
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import onboarding2.OnboardingFlowResponse

class OnboardingFlowRepository(
    @JvmField val gateway: OnboardingInternalGateway
) : OnboardingApi {

    override fun getOnboardingFlow(): Single<ApiResult<OnboardingFlowResponse, ErrorResponse>> {
        // A new mapper is built on each call; it holds no fields, so every instance maps the same
        // way.
        return gateway.getOnboardingFlow()
            .mapSuccess(OnboardingFlowMapper())
    }

    override fun postOnboardingStatus(): Single<ApiResult<Unit, ErrorResponse>> {
        return gateway.postOnboardingStatus()
    }
}
