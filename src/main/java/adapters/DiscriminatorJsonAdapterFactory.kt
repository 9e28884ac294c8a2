package adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Reads [baseType] as the subtype that its [label] field names in [types]; an unknown or missing
 * label reads as [defaultType]. One subtype may stand for several labels.
 */
class DiscriminatorJsonAdapterFactory(
    private val baseType: Class<Any>,
    private val label: String,
    private val types: Iterable<Pair<Class<*>, String>>,
    private val defaultType: Class<Any>,
) : JsonAdapter.Factory {
  constructor(baseType: Class<Any>, label: String, types: Map<out Class<*>, String>, defaultType: Class<Any>) :
    this(baseType, label, types.toList(), defaultType)

  override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
    if (type != baseType || annotations.isNotEmpty()) return null
    var factory = PolymorphicJsonAdapterFactory.of(baseType, label)
    for ((subtype, value) in types) factory = factory.withSubtype(subtype, value)
    return factory.withFallbackJsonAdapter(moshi.adapter<Any>(defaultType)).create(type, annotations, moshi)
  }
}
