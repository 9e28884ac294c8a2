/*
 * Converts a JSON object with an optional status string to and from
 * GetEmailVerificationStatusResponse. This adapter never throws for a missing or null status: both
 * cases leave status null. Unknown keys are skipped.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GetEmailVerificationStatusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetEmailVerificationStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "status"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(GetEmailVerificationStatusResponse)")
  }

  override fun fromJson(reader: JsonReader): GetEmailVerificationStatusResponse {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, because the nullable String adapter maps a JSON null to
        // null. A duplicate status key keeps the last value.
        0 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetEmailVerificationStatusResponse(
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetEmailVerificationStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    // A null status goes out as JSON null. If the writer's serializeNulls setting is off, Moshi
    // drops the status name as well.
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
