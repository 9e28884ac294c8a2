package app.network.result

import app.network.call.ApiResponse
import app.network.call.Call2
import app.network.call.RetrofitCall
import io.reactivex.rxjava3.core.Single
import retrofit2.CallAdapter
import java.lang.reflect.Type

class DecoratedSingleCallAdapter<T>(
    val type: Type,
    val delegate: CallAdapter<T, Single<ApiResponse<T>>>,
    val decorator: SingleTransformerFactory
) : CallAdapter<T, Any> {

    override fun adapt(call: Call2): Any {
        val adaptedCall = delegate.adapt(call)
        // Assumes the call is a RetrofitCall; any other Call2 throws ClassCastException.
        val request = (call as RetrofitCall).request()

        // Decorate the adapted Single with a transformer built for this request
        val transformer = decorator.createTransformer(request)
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
