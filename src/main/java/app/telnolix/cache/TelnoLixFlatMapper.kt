/*
 * Turns each trigger item, whose value is ignored, into one TelnoLix fetch through the cache's
 * gateway, sending the stale-cache milliseconds. The result is normalised by
 * TelnoLixResponseMapper and then applied to the cache by TelnoLixConsumer before it is emitted
 * downstream.
 */
package app.telnolix.cache

import app.network.result.ApiResult
import com.eldarix.telnolix.TelnoLix
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class TelnoLixFlatMapper(
    private val cache: TelnoLixCache,
    private val milliseconds: Int
) : Function<Int, Observable<ApiResult<TelnoLix, Unit>>> {
    override fun apply(it: Int): Observable<ApiResult<TelnoLix, Unit>> {
        return with(cache.telnolixGateway) {
            telnolixService.fetchTelnolix(
                telnolixUrl, milliseconds
            ).map(TelnoLixResponseMapper)
                .toObservable()
                .doOnNext(TelnoLixConsumer(cache))
        }
    }
}
