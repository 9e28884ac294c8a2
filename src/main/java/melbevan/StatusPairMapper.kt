package melbevan

import app.network.result.ApiResult
import com.eldarix.loans.api.network.NewToProductStatusResponse.NewToAffirmStatusResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Function
import onboarding2.OnboardingFlowResponse

/**
 * Maps a [Pair] of the new-to-product status response and the onboarding flow [ApiResult] into
 * [OnboardingData].
 */
object StatusPairMapper : Function<Pair<NewToAffirmStatusResponse, ApiResult<OnboardingFlowResponse, ErrorResponse>>, OnboardingData> {

  /**
   * Both values are wrapped as they are, so a failed onboarding ApiResult stays inside
   * OnboardingData instead of failing the stream.
   */
  override fun apply(source: Pair<NewToAffirmStatusResponse, ApiResult<OnboardingFlowResponse, ErrorResponse>>) =
    OnboardingData(source.first, source.second)
}
