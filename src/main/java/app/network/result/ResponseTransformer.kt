package app.network.result

import io.reactivex.rxjava3.core.SingleTransformer
import retrofit2.Response as ApiResponse

/** Turns a stream of responses into a stream of their bodies; a null body fails the Single. */
class ResponseTransformer {
   fun <T : Any> single(): SingleTransformer<ApiResponse<T>, T> =
      SingleTransformer { upstream -> upstream.map(ResponseBodyExtractor<T, T>()) }
}
