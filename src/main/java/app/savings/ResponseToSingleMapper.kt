/*
 * Flat-map step for the instrument selection presenter. A successful response is replaced by a
 * single item from the instruments collection, fetched with getRx(true). Any failure passes
 * through unchanged as a Single of the same ApiResult.
 */
package app.savings

import app.network.result.ApiResult
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class ResponseToSingleMapper(
    val owner: SavingsSelectInstrumentPresenter
) : Function<ApiResult<out Any, *>, SingleSource<*>> {
    override fun apply(response: ApiResult<out Any, *>): SingleSource<*> {
        return when (response) {
            is ApiResult.SuccessResponse -> {
                owner.savingsInstrumentsCollection.getRx(true).singleOrError()
            }
            else -> Single.just(response)
        }
    }
}
