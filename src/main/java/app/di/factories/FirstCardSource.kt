/*
 * Builds the value that singleUseVcnLoader caches. The redacted card list is mapped to a virtual
 * card, only the first result is kept, and pre-auth loan data is added before the Single
 * completes.
 */
package app.di.factories

import app.network.result.ApiResult
import app.virtualcard.VirtualCard as VirtualCard2
import cache.ExpiringCache
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

class FirstCardSource(val repository: VirtualCardRepository) :
    ExpiringCache.SingleSource<ApiResult<VirtualCard2, ErrorResponse>, Unit> {
    /**
     * take(1) ends the five-second polling after its first result. If the stream ends empty,
     * firstOrError signals NoSuchElementException.
     */
    override fun single(args: Unit?): Single<ApiResult<VirtualCard2, ErrorResponse>> =
        repository.cardGateway.getCardsRedacted(true)
            .flatMapObservable(CardsResponseMapper(repository))
            .take(1L)
            .flatMap(VirtualCardRepository.PreAuthLoanMapper(repository))
            .firstOrError()
}
