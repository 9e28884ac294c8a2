/*
 * Converts a JSON object with format and value strings to and from
 * IdentityPfResponse.FlowCopyValue, keeping the data class's default for a missing format.
 * fromJson records in a bit mask whether format was read. It then calls the primary constructor if
 * format was present, or the synthetic defaults constructor if not. toJson always writes both
 * keys.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IdentityPfResponse_FlowCopyValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityPfResponse.FlowCopyValue>() {
  @Volatile
  private var constructorRef: Constructor<IdentityPfResponse.FlowCopyValue>? = null

  private val options: JsonReader.Options = JsonReader.Options.of(
      "format", "value"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "format")

  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(IdentityPfResponse.FlowCopyValue)")
  }

  override fun fromJson(reader: JsonReader): IdentityPfResponse.FlowCopyValue {
    var format: String? = null
    var value_: String? = null
    // Bit 0 stands for format, and a set bit means use the default. Starting at -1 sets every bit;
    // reading format clears bit 0, giving 0xfffffffe.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          format = stringAdapter.fromJson(reader)
          if (format == null) {
            throw Util.unexpectedNull("format", "format", reader)
          }
          // format was read, so its default value is not needed
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader)
          if (value_ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"format":"html","value":"Hi"} leaves mask at 0xfffffffe and takes this path.
    // The cast holds because format was null-checked before its bit was cleared.
    if (mask == 0xfffffffe.toInt()) {
      return IdentityPfResponse.FlowCopyValue(
          format = format as String,
          value = value_ ?: throw Util.missingProperty("value__", "value", reader)
      )
    }
    // format was missing: the synthetic constructor fills in its default value
    val localConstructor = constructorRef
        ?: IdentityPfResponse.FlowCopyValue::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    // For example, {"value":"Hi"} keeps mask at -1, so format is passed as null and the
    // constructor substitutes plaintext. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        format,
        value_ ?: throw Util.missingProperty("value__", "value", reader),
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.FlowCopyValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
