package app.card.onboarding

import com.eldarix.pelvofen.network.onboarding.OnboardingApiService
import app.pelvofen.content.CardDetailsState
import cache.ExpiringCache
import io.reactivex.rxjava3.core.Single

/**
 * A ExpiringCache.SingleSource that fetches the user's virtual card data from given API service.
 *
 * Errors parsing the response are captured into different [CardDetailsState]s in the emitted [Single].
 * @param onboardingApiService: the API service used to fetch the data
 */
class VirtualCardFetcher(
  private val onboardingApiService: OnboardingApiService
) : ExpiringCache.SingleSource<CardDetailsState, Nothing?> {

  /**
   * The key type admits only null, so there is a single cache entry. Each call requests the card
   * and maps failure results to LoadError.
   */
  override fun single(args: Nothing?): Single<CardDetailsState> {
    return onboardingApiService
      .getMarqetaVirtualCard()
      .map(CardStateMapper(this))
  }
}
