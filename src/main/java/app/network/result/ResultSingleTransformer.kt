/*
 * Turns a Single of Retrofit responses into a Single of their bodies through the shared
 * ResponseBodyExtractor, so a null body fails the Single.
 */
package app.network.result

import retrofit2.Response as ApiResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleTransformer

class ResultSingleTransformer : SingleTransformer<ApiResponse<Any?>, Any> {
   override fun apply(single: Single<ApiResponse<Any?>>): Single<Any> {
        return single.map(ResponseBodyExtractor.instance)
   }
}
