/*
 * Supplies Retrofit call adapters for methods that return Single<Response<X>>. It checks for that
 * shape, takes the next adapter in Retrofit's chain for the same type, and wraps it in a
 * DecoratedSingleCallAdapter whose response type is X. Both entry points end in
 * createSingleAdapter: get, called by Retrofit, and create, called by an
 * AnnotatedCallAdapterFactory host.
 */
package app.network.result

import retrofit2.Response as ApiResponse
import app.network.core.AnnotatedCallAdapterFactory
import io.reactivex.rxjava3.core.Single
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class DecoratedCallAdapterFactory(
    private val decorator: SingleTransformerFactory
) : CallAdapter.Factory(),
    AnnotatedCallAdapterFactory.AnnotatedFactory {

    override fun create(
        hostFactory: AnnotatedCallAdapterFactory,
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): DecoratedSingleCallAdapter<*>? {
        return createSingleAdapter(hostFactory, returnType, annotations, retrofit)
    }

    fun createSingleAdapter(
        hostFactory: AnnotatedCallAdapterFactory?,
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): DecoratedSingleCallAdapter<*>? {
        // Returning null tells Retrofit this factory does not handle the type, so Retrofit tries
        // later factories.
        if (CallAdapter.Factory.getRawType(type) != Single::class.java) {
            return null
        }

        // For Single<Response<User>>, upperBound is Response<User>.
        val upperBound = getParameterUpperBound(0, type as ParameterizedType)
        if (CallAdapter.Factory.getRawType(upperBound) != ApiResponse::class.java) {
            return null
        }

        // In that example paramType is User, which the adapter reports as its response type.
        val paramType = getParameterUpperBound(0, upperBound as ParameterizedType)

        // Skipping past the host, or past this factory when there is no host, makes Retrofit
        // return an adapter after it instead of this one again.
        val delegate = retrofit.nextCallAdapter(
            hostFactory ?: this, type, annotations
        ) as CallAdapter<Any, Single<ApiResponse<Any>>>

        return DecoratedSingleCallAdapter<Any>(
            delegate = delegate,
            decorator = decorator,
            type = paramType
        )
    }

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        return createSingleAdapter(null, returnType, annotations, retrofit)
    }
}
