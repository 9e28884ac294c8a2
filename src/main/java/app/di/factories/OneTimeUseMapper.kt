/*
 * Wraps one card poll result as a one-time-use virtual card. Every input, errors included, becomes
 * a success, so polling failures reach subscribers as card-less results rather than error signals.
 */
package app.di.factories

import app.network.result.ApiResult
import app.virtualcard.VirtualCard as VirtualCard2
import card.CardUseType
import com.eldarix.network.response.ErrorResponse
import com.eldarix.virtualcard.network.api.models.VCN
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object OneTimeUseMapper : Function<ApiResult<VCN, ErrorResponse>, Observable<ApiResult<VirtualCard2, ErrorResponse>>> {

    override fun apply(singleUseVcnResponse: ApiResult<VCN, ErrorResponse>): Observable<ApiResult<VirtualCard2, ErrorResponse>> {
        // Only a success carries its card into singleUseCard. The body may itself be null, and it
        // is passed on as is.
        return if (singleUseVcnResponse is ApiResult.SuccessResponse) {
            Observable.just(
                ApiResult.SuccessResponse(
                    VirtualCard2(
                        cardType = CardUseType.ONE_TIME_USE,
                        singleUseCard = singleUseVcnResponse.body,
                        affirmCardInfo = null
                    )
                )
            )
        } else {
            // Server and network errors both end here. The result has the same shape as the
            // empty-list result in CardsResponseMapper, so downstream code sees no card either
            // way.
            Observable.just(
                ApiResult.SuccessResponse(
                    VirtualCard2(
                        cardType = CardUseType.ONE_TIME_USE,
                        affirmCardInfo = null
                    )
                )
                )
        }
    }

}
