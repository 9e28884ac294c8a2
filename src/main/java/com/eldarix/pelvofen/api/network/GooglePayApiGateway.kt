/*
 * Thin pass-through that loads push-tokenize data for a wallet account and device from a
 * CardDetailsSource and returns that Single unchanged.
 */
package com.eldarix.pelvofen.api.network

import alerts.CardDetailsSource
import app.network.result.ApiResult
import affirm.state.PublicPushTokenizerData
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

class GooglePayApiGateway(private val createGooglePayUseCase: CardDetailsSource) {

  fun getPelvoFenPushTokenizeData(
    walletAccountId: String,
    deviceId: String
  ): Single<ApiResult<PublicPushTokenizerData, ErrorResponse>> {
    return createGooglePayUseCase.loadCardInfo(walletAccountId, deviceId)
  }
}
