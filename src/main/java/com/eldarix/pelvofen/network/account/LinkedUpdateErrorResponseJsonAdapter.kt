/*
 * Reads and writes LinkedUpdateErrorResponse as a JSON object whose single required field is the
 * string error. Parsing collects error while skipping other names, then builds the response once
 * the object closes.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LinkedUpdateErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkedUpdateErrorResponse>() {
  public override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("LinkedUpdateErrorResponse").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "error",
      )

  public override fun fromJson(reader: JsonReader): LinkedUpdateErrorResponse {
    var error: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null error throws right away; a duplicate error name keeps the last value.
        0 -> error =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Absence of error is reported only here, after the whole object is read, so {"other":1} fails
    // with a missing-property error.
    return LinkedUpdateErrorResponse(
        error = error ?: throw Util.missingProperty("error", "error", reader)
        )
  }

  /**
   * Passing null throws; callers that need null output must wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: LinkedUpdateErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
