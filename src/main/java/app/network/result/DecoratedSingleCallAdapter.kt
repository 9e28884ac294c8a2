package app.network.result

import retrofit2.Response as ApiResponse
import retrofit2.Call
import io.reactivex.rxjava3.core.Single
import retrofit2.CallAdapter
import java.lang.reflect.Type

class DecoratedSingleCallAdapter<T>(
    val type: Type,
    val delegate: CallAdapter<T, Single<ApiResponse<T>>>,
    val decorator: SingleTransformerFactory
) : CallAdapter<T, Any> {

    override fun adapt(call: Call<T>): Any {
        val adaptedCall = delegate.adapt(call)
        // The request is read from the call itself.
        val request = call.request()

        // Decorate the adapted Single with a transformer built for this request
        val transformer = decorator.createTransformer<T>(request)
        // The transformer is applied after the delegate, so it sees Single<ApiResponse<T>>.
        return adaptedCall.compose(transformer)
    }


    /**
     * Reports the body type, not the Single wrapper.
     */
    override fun responseType(): Type {
        return type
    }
}
