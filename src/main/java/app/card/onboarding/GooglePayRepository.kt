package app.card.onboarding

import alerts.CardDetailsSource
import affirm.state.PublicPushTokenizerData
import app.network.core.mapSuccess
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.onboarding.GooglePayRequestBody
import com.eldarix.pelvofen.network.onboarding.OnboardingApiService
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

/**
 * Receives the push tokenize data needed by the wallet
 */
internal class GooglePayRepository(
  private val onboardingApiService: OnboardingApiService
): CardDetailsSource {

  /**
   * Returns the card information and Google push tokenize data needed by the wallet
   */
  override fun loadCardInfo(
    walletAccountId: String,
    deviceId: String
  ): Single<ApiResult<PublicPushTokenizerData, ErrorResponse>> {
    // The device type is always MOBILE_PHONE, whatever device the id belongs to.
    val request = GooglePayRequestBody(
      deviceType = GooglePayRequestBody.DeviceType.MOBILE_PHONE,
      walletAccountId = walletAccountId,
      deviceId = deviceId
    )
    // GooglePayDataMapper throws when the push tokenize payload is missing, so such a response
    // never yields wallet data.
    return onboardingApiService
      .createGooglePay(request)
      .mapSuccess(GooglePayDataMapper())
  }
}
