package app.json.types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Serves properties declared as `Any`: reads any JSON value as maps, lists, strings, numbers and
 * booleans, and writes each value with its own class's adapter (maps and lists with Moshi's).
 */
class ObjectJsonAdapter : JsonAdapter.Factory {
  override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
    if (type != Any::class.java || annotations.isNotEmpty()) return null
    return object : JsonAdapter<Any>() {
      override fun fromJson(reader: JsonReader): Any? = reader.readJsonValue()

      override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) {
          writer.nullValue()
        } else if (value.javaClass == Any::class.java) {
          writer.beginObject().endObject()
        } else {
          // Maps and lists go by their interface, which Moshi serves, not by their own class.
          val kind = when (value) {
            is Map<*, *> -> Map::class.java
            is Collection<*> -> Collection::class.java
            else -> value.javaClass
          }
          @Suppress("UNCHECKED_CAST")
          (moshi.adapter(kind) as JsonAdapter<Any>).toJson(writer, value)
        }
      }
    }
  }
}
