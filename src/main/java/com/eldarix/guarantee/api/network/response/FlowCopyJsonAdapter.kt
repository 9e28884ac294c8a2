/*
 * Converts FlowCopy to and from a JSON object whose one recognised key, jaldelin_result_copy,
 * holds an AffirmPlainText value. fromJson skips every other key and fails if that key is absent
 * or null. toJson writes it as the only key.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FlowCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlowCopy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("jaldelin_result_copy")

  private val jaldelinResultCopyAdapter: JsonAdapter<AffirmPlainText> =
      moshi.adapter(AffirmPlainText::class.java, emptySet(), "jaldelinResultCopy")

  override fun fromJson(reader: JsonReader): FlowCopy {
    reader.beginObject()
    var jaldelinResultCopy: AffirmPlainText? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears twice, the last value wins. A JSON null throws here, before the rest
        // of the object is read.
        0 -> jaldelinResultCopy = jaldelinResultCopyAdapter.fromJson(reader) ?: throw
            unexpectedNull("jaldelinResultCopy", "jaldelin_result_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so an object without the key fails only once it has been
    // fully consumed.
    return FlowCopy(
        jaldelinResultCopy = jaldelinResultCopy ?: throw missingProperty("jaldelinResultCopy",
            "jaldelin_result_copy", reader)
    )
  }

  /**
   * A null value_ is rejected. Wrapping the adapter with nullSafe() makes it write null values
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: FlowCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jaldelin_result_copy")
    jaldelinResultCopyAdapter.toJson(writer, value_.jaldelinResultCopy)
    writer.endObject()
  }

  /**
   * 30 = 21 for "GeneratedJsonAdapter(" + 8 for "FlowCopy" + 1 for ")", the exact length of the
   * result.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FlowCopy").append(')')
    }
}
