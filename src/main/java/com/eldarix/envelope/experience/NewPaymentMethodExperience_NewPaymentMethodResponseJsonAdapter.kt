/*
 * Reads and writes NewPaymentMethodResponse as a JSON object with the required key "id". Unlike
 * the nullable adapters nearby, fromJson refuses a missing or null id, using Moshi's Util helpers
 * to build the errors. Unknown names are still skipped. toJson writes "id" through the same String
 * adapter.
 */
package com.eldarix.envelope.experience

import com.eldarix.envelope.experience.NewPaymentMethodExperience.NewPaymentMethodResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class NewPaymentMethodExperience_NewPaymentMethodResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewPaymentMethodResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String =
      "GeneratedJsonAdapter(NewPaymentMethodExperience.NewPaymentMethodResponse)"

  override fun fromJson(reader: JsonReader): NewPaymentMethodResponse {
    reader.beginObject()
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id fails right away through unexpectedNull, which names both the
          // property and the JSON key "id".
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewPaymentMethodResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: NewPaymentMethodResponse?) {
    if (value == null) {
      // Writing requires a non-null response; nullSafe() is needed to emit JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
