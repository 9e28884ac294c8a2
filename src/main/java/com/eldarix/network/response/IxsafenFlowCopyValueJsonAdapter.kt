/*
 * Reads and writes IxsafenFlowCopyValue as a JSON object with keys "format" and "value", both
 * through one String adapter. fromJson notes in a bit mask whether "format" was seen, then calls
 * the plain constructor or falls back to the defaults constructor. Unknown keys are skipped, an
 * explicit null for either key throws, and a missing "value" throws after the object closes.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter that has defaults for missing values.
 */
class IxsafenFlowCopyValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IxsafenFlowCopyValue>() {
  /**
   * The order here sets the indexes: selectName returns 0 for "format" and 1 for "value", matching
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("format", "value")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "format")

  /**
   * Cached after the first reflective lookup and volatile so other threads see it; two threads
   * racing only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<IxsafenFlowCopyValue>? = null

  override fun toString(): String = "GeneratedJsonAdapter(IxsafenFlowCopyValue)"

  override fun fromJson(reader: JsonReader): IxsafenFlowCopyValue {
    // Bit 0 set means "format" still needs its default; -1 has every bit set, so clearing bit 0
    // gives 0xfffffffe.
    var mask0 = -1
    var format: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    // Example: with "format" present, mask0 is 0xfffffffe and the direct path runs; without it,
    // mask0 stays -1 and the defaults constructor supplies plaintext.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      IxsafenFlowCopyValue(
          format = format as String,
          value = value_ ?: throw Util.missingProperty("value__", "value", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<IxsafenFlowCopyValue> = this.constructorRef ?:
          IxsafenFlowCopyValue::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          format,
          value_ ?: throw Util.missingProperty("value__", "value", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IxsafenFlowCopyValue?) {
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
