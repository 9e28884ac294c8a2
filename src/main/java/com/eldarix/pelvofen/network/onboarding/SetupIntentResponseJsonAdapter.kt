/*
 * Reads and writes SetupIntentResponse as a JSON object with a single optional status key. While
 * reading, unknown keys are skipped, and a missing status and a JSON null both give a null
 * property. On write the key is always emitted, as null when unset.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetupIntentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetupIntentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SetupIntentResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): SetupIntentResponse {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is accepted here, unlike in the adapters for required fields.
        0 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SetupIntentResponse(
        status = status,
    )
  }

  override fun toJson(writer: JsonWriter, value: SetupIntentResponse?) {
    if (value == null) {
      // Only the response object itself must be non-null; its status may still be null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
