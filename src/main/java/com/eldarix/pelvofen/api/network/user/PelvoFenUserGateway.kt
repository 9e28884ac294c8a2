/*
 * Turns two user API calls into the sealed results PayNowDisabled and RecentAmaNsfDeclineInfo.
 * Each method takes the service's Single and inspects its ApiResult in flatMap. A success has its
 * body type matched and rebuilt as a domain value. Network and server errors are emitted again as
 * they arrived. The injected service is the only state.
 */
package com.eldarix.pelvofen.api.network.user

import app.network.result.ApiResult
import com.eldarix.pelvofen.network.userv1.GetAmaNsfDeclineInfoEligibleResponse
import com.eldarix.pelvofen.network.userv1.GetAmaNsfDeclineInfoIneligibleResponse
import com.eldarix.pelvofen.network.userv1.PayNowDisabledIneligibleResponse
import com.eldarix.pelvofen.network.userv1.PayNowDisabledResponse
import com.eldarix.pelvofen.network.userv1.UserV1ApiService
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

class PelvoFenUserGateway(private val userV1ApiService: UserV1ApiService){
    /**
     * A success yields one of the three PayNowDisabled cases, and a failure passes through
     * untouched; the identifier, possibly null, goes to the service unchanged.
     */
    fun getRecentPayNowDisabledResponse(identifier: String?): Single<ApiResult<PayNowDisabled, ErrorResponse>> {
        // Failures stay values in the stream, re-emitted with Single.just, so callers handle a
        // single ApiResult type instead of Rx errors.
        return userV1ApiService.getRecentPayNowDisabledDeclination(identifier).flatMap { response ->
            when (response) {
                is ApiResult.SuccessResponse -> {
                    // A success must carry a body; the non-null assertion turns a null body into
                    // an exception, which flatMap reports as the Single's error rather than as an
                    // ApiResult.
                    when (val responseBody = response.body!!) {
                        is PayNowDisabledResponse -> Single.just(
                            ApiResult.SuccessResponse(
                                PayNowDisabled.PayNowDisabledRecentDeclination(
                                    responseBody.merchantName,
                                    responseBody.amount
                                )
                            )
                        )
                        is PayNowDisabledIneligibleResponse -> {
                            // A missing reason is treated like no_declination_found, so only
                            // active_loan produces the active-card case.
                            when (responseBody.reason) {
                                PayNowDisabledIneligibleResponse.Reason.no_declination_found, null -> Single.just(
                                    ApiResult.SuccessResponse(PayNowDisabled.PayNowDisabledNoDeclination)
                                )
                                PayNowDisabledIneligibleResponse.Reason.active_loan -> Single.just(
                                    ApiResult.SuccessResponse(PayNowDisabled.PayNowDisabledActiveCard)
                                )
                            }
                        }
                    }
                }
                is ApiResult.NetworkError -> Single.just(response)
                is ApiResult.ServerErrorResponse -> Single.just(response)
            }
        }
    }

    /**
     * Same translation without an identifier: eligible bodies keep the merchant, the cent amount
     * and the skip flag, and ineligible bodies keep only their reason string.
     */
    fun getRecentAmaNsfDeclineInfo(): Single<ApiResult<RecentAmaNsfDeclineInfo, ErrorResponse>> {
        return userV1ApiService.getRecentAmaNsfDeclineInfo().flatMap { response ->
            when (response) {
                is ApiResult.SuccessResponse -> {
                    // As above, a null success body ends the Single with an error instead of an
                    // ApiResult.
                    when (val responseBody = response.body!!) {
                        is GetAmaNsfDeclineInfoEligibleResponse -> Single.just(
                            ApiResult.SuccessResponse(
                                RecentAmaNsfDeclineInfo.RecentAmaNsfDeclineEligible(
                                    responseBody.merchantName,
                                    responseBody.amountInCents,
                                    responseBody.skipAmountScreen
                                )
                            )
                        )
                        is GetAmaNsfDeclineInfoIneligibleResponse -> Single.just(
                            ApiResult.SuccessResponse(
                                RecentAmaNsfDeclineInfo.RecentAmaNsfDeclineIneligible(
                                    responseBody.reason
                                )
                            )
                        )
                    }
                }
                is ApiResult.NetworkError -> Single.just(response)
                is ApiResult.ServerErrorResponse -> Single.just(response)
            }
        }
    }
}
