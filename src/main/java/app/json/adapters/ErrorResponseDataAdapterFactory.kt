package app.json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads a [containerType] object whose "data" payload takes the class that its sibling [labelKey]
 * names in [subtypes] ([fallback] for a label the map lacks), and stores the parsed payload in the
 * container's [dataKey] property; without a payload the property keeps the container's default. The payload's own [baseType] is only ever read
 * through the container; written alone, each value uses its own class's adapter.
 */
class ErrorResponseDataAdapterFactory<B : Any>(
  private val baseType: Class<B>,
  private val fallback: B,
  private val containerType: Class<*>,
  private val labelKey: String,
  private val dataKey: String,
  private val subtypes: Map<String, Class<out B>>,
) : JsonAdapter.Factory {

  override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
    if (annotations.isNotEmpty()) return null
    return when (Types.getRawType(type)) {
      baseType -> BaseAdapter(moshi)
      containerType -> ContainerAdapter(moshi.nextAdapter(this, type, annotations), moshi)
      else -> null
    }
  }

  private inner class BaseAdapter(private val moshi: Moshi) : JsonAdapter<B>() {
    override fun fromJson(reader: JsonReader): B? {
      reader.skipValue()
      return null
    }

    override fun toJson(writer: JsonWriter, value: B?) {
      if (value == null) writer.nullValue()
      else @Suppress("UNCHECKED_CAST") (moshi.adapter(value.javaClass) as JsonAdapter<B>).toJson(writer, value)
    }
  }

  private inner class ContainerAdapter(
    private val delegate: JsonAdapter<Any>,
    private val moshi: Moshi,
  ) : JsonAdapter<Any>() {
    override fun fromJson(reader: JsonReader): Any? {
      @Suppress("UNCHECKED_CAST")
      val json = reader.readJsonValue() as? MutableMap<String, Any?> ?: return null
      val raw = json.remove(DATA_FIELD)
      json.remove(dataKey)
      val subtype = subtypes[json[labelKey]]
      val container = delegate.fromJsonValue(json) ?: return null
      // Without a payload the container keeps its own default (a merchant module loads its data from its data_url).
      if (raw == null) return container
      val data: B = if (subtype == null) fallback else moshi.adapter(subtype).fromJsonValue(raw) ?: fallback
      containerType.getDeclaredField(dataKey).apply { isAccessible = true }.set(container, data)
      return container
    }

    override fun toJson(writer: JsonWriter, value: Any?) = delegate.toJson(writer, value)
  }

  private companion object {
    /** The raw JSON key of the payload (ERROR_RESPONSE_DATA_JSON_FIELD, MerchantDetailsV2Module.JSON_FIELD). */
    const val DATA_FIELD = "data"
  }
}
