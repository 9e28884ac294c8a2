/*
 * Reads and writes AutoCompleteRequestBody as a JSON object with the keys input and locationBias.
 * The text goes through Moshi's String adapter, and the bounds go through whatever LocationBounds
 * adapter the Moshi instance supplies, so the nested bounds JSON is handled there. When reading,
 * both keys are required and must be non-null, and unknown keys are skipped.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AutoCompleteRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AutoCompleteRequestBody>() {
  /**
   * The position in this list is what selectName returns: input is 0 and locationBias is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("input", "locationBias")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "input")

  private val locationBoundsAdapter: JsonAdapter<LocationBounds> =
      moshi.adapter(LocationBounds::class.java, emptySet(), "locationBias")

  /**
   * 45 is the exact length of the resulting string.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AutoCompleteRequestBody").append(')')
  }

  public override fun fromJson(reader: JsonReader): AutoCompleteRequestBody {
    var input: String? = null
    var locationBias: LocationBounds? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> input = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("input", "input",
            reader)
        1 -> locationBias =
            locationBoundsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationBias",
                "locationBias", reader)
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check for absent keys runs only after the whole object has been consumed, so keys in any
    // order are accepted before the error names the missing one.
    return AutoCompleteRequestBody(
        input = input ?: throw Util.missingProperty("input", "input", reader),
        locationBias = locationBias ?: throw Util.missingProperty("locationBias", "locationBias",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AutoCompleteRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("input")
    stringAdapter.toJson(writer, value_.input)
    writer.name("locationBias")
    locationBoundsAdapter.toJson(writer, value_.locationBias)
    writer.endObject()
  }
}
