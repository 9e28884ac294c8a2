/*
 * Converts XOffActivationResponseBody to and from a JSON object whose only known key is
 * activation_state. fromJson skips any other names with their values, keeps the last
 * activation_state seen, and fails if that value is null or absent. toJson writes the single key
 * through stringAdapter and refuses a null body.
 */
package com.eldarix.gardaro.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class XOffActivationResponseBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<XOffActivationResponseBody>() {
  /**
   * selectName returns 0 for activation_state and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activation_state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activationState")

  override fun fromJson(reader: JsonReader): XOffActivationResponseBody {
    var activationState: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate key overwrites the earlier value, and a JSON null throws immediately.
        0 -> activationState = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("activationState", "activation_state", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so a missing key is reported once the whole object has been
    // read.
    return XOffActivationResponseBody(
        activationState = activationState ?: throw Util.missingProperty("activationState",
            "activation_state", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: XOffActivationResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activation_state")
    stringAdapter.toJson(writer, value_.activationState)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("XOffActivationResponseBody").append(')')
    }
}
