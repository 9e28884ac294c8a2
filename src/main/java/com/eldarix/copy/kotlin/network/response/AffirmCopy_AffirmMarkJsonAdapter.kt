/*
 * Reads and writes AffirmCopy.AffirmMark as a JSON object with one string property, "value".
 * fromJson scans the object's names against a prebuilt Options table and keeps the last "value"
 * seen. It skips every other name and fails if "value" was null or absent. toJson writes the
 * single property back through the same delegated String adapter.
 */
package com.eldarix.copy.kotlin.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** The generated-form adapter of [AffirmCopy.AffirmMark] (its one field, "value"). */
class AffirmCopy_AffirmMarkJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmCopy.AffirmMark>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(AffirmCopy.AffirmMark)"

  override fun fromJson(reader: JsonReader): AffirmCopy.AffirmMark {
    reader.beginObject()
    var value: String? = null
    while (reader.hasNext()) {
      // selectName returns 0 when the name is "value" and -1 for any other name. Unknown names and
      // their values are then skipped whole, including nested objects.
      when (reader.selectName(options)) {
        0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "value", such as {}, throws here via missingProperty. {"value":null} has
    // already thrown at the unexpectedNull check above.
    return AffirmCopy.AffirmMark(value = value ?: throw Util.missingProperty("value", "value", reader))
  }

  override fun toJson(writer: JsonWriter, value: AffirmCopy.AffirmMark?) {
    // This adapter does not accept null directly. Wrapping it with nullSafe() makes a null value
    // write as JSON null.
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
