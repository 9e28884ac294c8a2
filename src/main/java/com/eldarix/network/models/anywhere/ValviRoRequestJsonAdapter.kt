/*
 * Converts ValviRoRequest to and from JSON with keys query and offset. fromJson accepts either key
 * in any order or leaves it out, and records in a bit mask which keys appeared. It builds the
 * object directly when both appeared and otherwise through the reflected synthetic defaults
 * constructor, so a missing key takes the class default. toJson writes both keys.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValviRoRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValviRoRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query", "offset")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "query")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "offset")

  /**
   * Looked up on the first partial object and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<ValviRoRequest>? = null

  override fun fromJson(reader: JsonReader): ValviRoRequest {
    var query: String? = null
    var offset: Int? = 0
    reader.beginObject()
    // Bit 0 tracks query and bit 1 tracks offset; a bit left set makes the synthetic constructor
    // use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is accepted and still clears bit 0, so it overrides the default
          // instead of falling back to it.
          query = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          offset = intAdapter.fromJson(reader)
          if (offset == null) {
            throw Util.unexpectedNull("offset", "offset", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both bits cleared: -1 and 0xfffffffe and 0xfffffffd gives 0xfffffffc.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ValviRoRequest(
          query = query,
          offset = offset!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: ValviRoRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // When offset is missing, the placeholder 0 passed here is ignored because bit 1 is still
      // set.
      return localConstructor.newInstance(
          query,
          offset,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ValviRoRequest?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(ValviRoRequest)"
}
