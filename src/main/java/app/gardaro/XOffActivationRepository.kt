/*
 * Builds an activation request with the state fixed to activated and the token id as campaign id,
 * then returns the gateway's ApiResult unchanged. A null token id goes into the body as is, and
 * this class never sends any other state.
 */
package app.gardaro

import app.incentives.XOffActivationApi
import app.network.result.ApiResult
import com.eldarix.incentives.network.gateway.IncentivesInternalGateway
import com.eldarix.incentives.network.request.XOffActivationRequestBody
import com.eldarix.incentives.network.response.XOffActivationResponseBody
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

/**
 * Implementation of [XOffActivationApi] that uses the [IncentivesInternalGateway] to activate
 * an XOff promo from rewards.
 */
class XOffActivationRepository(private val gateway: IncentivesInternalGateway) :
  XOffActivationApi {
  override fun activate(activationTokenId: String?): Single<ApiResult<XOffActivationResponseBody, ErrorResponse>> {
    val requestBody = XOffActivationRequestBody(
      activationState = "activated",
      campaignId = activationTokenId,
    )
    return gateway.activateXOffPromoFromRewards(requestBody)
  }
}
