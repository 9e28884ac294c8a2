/*
 * Picks a Retrofit call adapter by annotation. The first method annotation whose class is a key in
 * factories decides the adapter; otherwise defaultFactory does. The chosen factory builds the
 * adapter and is passed this factory as its parent.
 */
package app.network.core

import app.network.result.DecoratedCallAdapterFactory
import app.network.result.DecoratedSingleCallAdapter
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

class AnnotatedCallAdapterFactory(
    val factories: LinkedHashMap<Class<out Annotation>, AnnotatedFactory>,
    val defaultFactory: DecoratedCallAdapterFactory?
) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // The order follows the annotations array, not the map. For example, if @A and @B are both
        // registered, whichever appears first on the method wins.
        val factory = annotations
            .firstOrNull { factories[it.annotationClass.java] != null }
            ?.let { factories[it.annotationClass.java] }
            ?: defaultFactory

        // Returning null lets Retrofit try its next registered factory. This happens when nothing
        // matches and defaultFactory is null, or when create returns null.
        return factory?.create(this, returnType, annotations, retrofit)
    }

    interface AnnotatedFactory {
        fun create(
            parentFactory: AnnotatedCallAdapterFactory,
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): DecoratedSingleCallAdapter<*>?
    }
}
