/*
 * Reads and writes UnderwritingStatusResponse as a JSON object with one required "status" key.
 * Converting the Status itself is left to the adapter Moshi supplies at construction, so any rules
 * on allowed status values live there, not here. Unknown keys are skipped while reading, and a
 * null or absent status raises an error.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnderwritingStatusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnderwritingStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(), "status")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter")
      append('(')
      append("UnderwritingStatusResponse")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): UnderwritingStatusResponse {
    var status: Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for "status" and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          status = statusAdapter.fromJson(reader)
          if (status == null) throw Util.unexpectedNull("status", "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated "status" keeps its last value, and an object without one fails here through
    // missingProperty.
    return UnderwritingStatusResponse(
      status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnderwritingStatusResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
