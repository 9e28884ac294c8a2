/*
 * Fetches one fixed card by its id each time it is applied and ignores the tick value it gets, so
 * each poll from pollUntilVcnInactive reads the same card again.
 */
package app.di.factories

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.virtualcard.network.api.models.VCN
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class CardFetcher(val repository: VirtualCardRepository, val vcn: VCN) : Function<Long,Observable<ApiResult<VCN,ErrorResponse>>> {
    override fun apply(t: Long): Observable<ApiResult<VCN, ErrorResponse>> {
        return repository.cardGateway.getCard(vcn.id).toObservable()

    }


}
