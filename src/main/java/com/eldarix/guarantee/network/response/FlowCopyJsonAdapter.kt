/*
 * Converts FlowCopy to and from a JSON object with the single key jaldelin_result_copy, read
 * through an AffirmPlainText adapter. fromJson ignores other keys and keeps the last value if the
 * key repeats. toJson writes the key every time.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [FlowCopy].
 */
internal class FlowCopyJsonAdapter(moshi: Moshi) : JsonAdapter<FlowCopy>() {

  /**
   * selectName returns 0 for this key and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jaldelin_result_copy")

  private val affirmPlainTextAdapter: JsonAdapter<AffirmCopy.AffirmPlainText> =
      moshi.adapter(AffirmCopy.AffirmPlainText::class.java, emptySet(), "jaldelinResultCopy")

  /**
   * A null jaldelin_result_copy throws unexpectedNull, while an absent one throws missingProperty
   * once the object closes.
   */
  override fun fromJson(reader: JsonReader): FlowCopy {
    var jaldelinResultCopy: AffirmCopy.AffirmPlainText? = null
    return run {
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> jaldelinResultCopy = affirmPlainTextAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("jaldelinResultCopy", "jaldelin_result_copy", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return@run FlowCopy(jaldelinResultCopy = jaldelinResultCopy ?: throw
          Util.missingProperty("jaldelinResultCopy", "jaldelin_result_copy", reader))
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlowCopy?): Unit = run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Exactly one key is written, so output from here reads back through fromJson to an equal
    // FlowCopy.
    writer.beginObject()
    writer.name("jaldelin_result_copy")
    affirmPlainTextAdapter.toJson(writer, value_.jaldelinResultCopy)
    writer.endObject()
  }

  /**
   * Capacity 30 is the length of "GeneratedJsonAdapter(FlowCopy)": 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30)
  {
    append("GeneratedJsonAdapter(").append("FlowCopy").append(')')
  }
}
