package serialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Moshi factory for [baseType], whose concrete class is named by the JSON field [labelKey]:
 * [subtypes] gives each subtype's label. An object whose label has no subtype is read as
 * [fallbackType] when one is given, and fails to read otherwise.
 */
class PolymorphicAdapterFactory<T : Any>(
    private val baseType: Class<T>,
    private val labelKey: String,
    private val subtypes: Map<Class<out T>, String>,
    private val fallbackType: Class<out T>?,
) : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (Types.getRawType(type) != baseType || annotations.isNotEmpty()) return null
        var factory = PolymorphicJsonAdapterFactory.of(baseType, labelKey)
        subtypes.forEach { (subtype, label) -> factory = factory.withSubtype(subtype, label) }
        if (fallbackType != null) {
            @Suppress("UNCHECKED_CAST")
            factory = factory.withFallbackJsonAdapter(moshi.adapter(fallbackType) as JsonAdapter<Any>)
        }
        return factory.create(type, annotations, moshi)
    }
}
