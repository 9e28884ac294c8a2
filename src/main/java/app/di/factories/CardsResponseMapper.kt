/*
 * Turns a redacted card-list result into a stream of one-time-use virtual card results. A missing
 * or empty list gives one result with no card. Otherwise the first card is polled every five
 * seconds through pollUntilVcnInactive, and OneTimeUseMapper maps each poll. Server and network
 * errors pass through unchanged.
 */
package app.di.factories

import app.network.result.ApiResult
import app.virtualcard.VirtualCard as VirtualCard2
import card.CardUseType
import com.eldarix.network.response.ErrorResponse
import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.virtualcard.network.api.response.GetCardsResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class CardsResponseMapper(val repository: VirtualCardRepository) : Function<ApiResult<GetCardsResponse, ErrorResponse>,Observable<ApiResult<VirtualCard2,ErrorResponse>>> {
    override fun apply(response: ApiResult<GetCardsResponse, ErrorResponse>):  Observable<ApiResult<VirtualCard2, ErrorResponse>>{
        return when (response) {
            is ApiResult.SuccessResponse -> {
                val vcnList = response.body?.entries
                // A null body, null entries or an empty list all take this branch, so callers get
                // one success without a card, not an error, and no polling starts.
                if (vcnList.isNullOrEmpty()) {
                    return Observable.just(
                        ApiResult.SuccessResponse(
                            VirtualCard2(
                                cardType = CardUseType.ONE_TIME_USE,
                                affirmCardInfo = null
                            )
                        )
                    )
                } else {
                    // The card polled is always the first entry, while setActive gets the first
                    // ACTIVE entry; they differ when an earlier entry is inactive.
                    val vcn = vcnList.first()
                    vcnList.firstOrNull { it.status == VCN.Status.ACTIVE }
                        ?.let(repository.vcnRepository::setActive)
                    // Each poll result is expanded by OneTimeUseMapper, so this stream keeps
                    // emitting until InactiveCardPredicate ends the polling.
                    return VirtualCardRepository.pollUntilVcnInactive(
                        repository = repository,
                        vcn = vcn,
                        ioScheduler = repository.ioScheduler,
                    )
                        .flatMap(OneTimeUseMapper)

                }
            }

            is ApiResult.ServerErrorResponse -> Observable.just(response)

            is ApiResult.NetworkError -> Observable.just(response)

        }
    }

}
