/*
 * Decodes and encodes ValviRoRequest, letting absent JSON keys fall back to the class defaults.
 * fromJson records which keys it saw in a bit mask. If both keys were present, it calls the
 * constructor directly; otherwise it calls the Kotlin defaults constructor, which it finds by
 * reflection and caches in constructorRef.
 */
package com.eldarix.feed.network.response.valviro

import com.eldarix.actions.network.models.MoshiAdapterLookup
import java.lang.reflect.Constructor

class ValviRoRequestJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<ValviRoRequest>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("query", "offset")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "query", "adapter(...)")

  private val intAdapter: com.squareup.moshi.JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType!!, "offset", "adapter(...)")

  /**
   * Caches the reflective constructor; it is volatile so other threads see it once set, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ValviRoRequest>? = null

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(")
    append("ValviRoRequest")
    append(')')
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): ValviRoRequest {
    var query: String? = null
    var offset: Int? = 0
    // Bit 0 tracks query and bit 1 tracks offset; a bit that is still set means the key was not
    // read, so its default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          query = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null for offset throws, because an Int cannot hold it, whereas a null
          // query is accepted and kept.
          offset = intAdapter.fromJson(reader)
              ?: throw com.squareup.moshi.internal.Util.unexpectedNull("offset", "offset", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The target value has exactly bits 0 and 1 cleared. For example, {"query":"a"} leaves mask0
    // at 0xfffffffe, so the reflective path runs and offset takes its default of 0.
    return if (mask0 == 0xfffffffc.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        ValviRoRequest(
            query = query, offset = offset!!
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<ValviRoRequest> =
            constructorRef ?:
            ValviRoRequest::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
        // The arguments follow the declared parameter types: query, offset (the placeholder 0 when
        // it was not read), the mask, and null for the marker slot.
        localConstructor.newInstance(
            query,
            offset,
            mask0,
            null
        )
    }
  }

  override fun toJson(
    writer: com.squareup.moshi.JsonWriter,
    value_: ValviRoRequest?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    nullableStringAdapter.toJson(writer, value_.query)
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.endObject()
  }
}
