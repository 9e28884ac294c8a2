/*
 * Maps a Retrofit Response to its body. A null body throws NullPointerException from !!, and the
 * cast to R is unchecked.
 */
package app.network.result

import retrofit2.Response as ApiResponse
import io.reactivex.rxjava3.functions.Function

class ResponseBodyExtractor<T, R : Any> : Function<ApiResponse<T>, R> {

   override fun apply(response: ApiResponse<T>): R {
      return response.body()!! as R
   }

   companion object {
      val instance = ResponseBodyExtractor<Any?, Any>()
   }
}
