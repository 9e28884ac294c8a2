/*
 * Reads and writes SubmitHelpFormResponse as a JSON object with one key, mapping help_form_id to
 * id. fromJson loops over every name and keeps the last help_form_id value it sees, skipping all
 * other keys. After endObject it throws if the key never appeared. toJson rejects null input and
 * writes the single key.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class SubmitHelpFormResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubmitHelpFormResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("help_form_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun toString(): String = "GeneratedJsonAdapter(SubmitHelpFormResponse)"

  public override fun fromJson(reader: JsonReader): SubmitHelpFormResponse {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a null value throws at once, so {"help_form_id": null} fails here
        // rather than as a missing property.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "help_form_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubmitHelpFormResponse(
        id = id ?: throw Util.missingProperty("id", "help_form_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubmitHelpFormResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("help_form_id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
