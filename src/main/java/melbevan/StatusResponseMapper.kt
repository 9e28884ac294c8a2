package melbevan

import com.eldarix.loans.api.network.NewToProductStatusResponse.NewToAffirmStatusResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the new-to-product status response into [OnboardingData] without an onboarding flow.
 */
object StatusResponseMapper : Function<NewToAffirmStatusResponse, OnboardingData> {

  /**
   * A null onboardingResponse marks that the onboarding flow was not requested.
   */
  override fun apply(source: NewToAffirmStatusResponse) = OnboardingData(
    newToAffirmStatus = source,
    onboardingResponse = null
  )
}
