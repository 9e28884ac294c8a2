/*
 * Converts FenreRelExitMetadata to and from a JSON object for Moshi. fromJson walks the object's
 * keys once, matching each against the options table and keeping its string value in a local. It
 * builds the instance only after endObject, and a key it never sees leaves its property null.
 * toJson writes all five keys in a fixed order through the same string adapter, so the options
 * order, the when branches and the written names must stay aligned.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FenreRelExitMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelExitMetadata>()
    {
  /**
   * selectName returns a name's position in this list, so 0 is link_session_id and 4 is status;
   * inserting or reordering a name changes which branch in fromJson handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("link_session_id",
      "institution_name", "institution_id", "request_id", "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "linkSessionId")

  public override fun toString(): String = buildString(43)
      {
        append("GeneratedJsonAdapter(").append("FenreRelExitMetadata").append(')')
      }

  public override fun fromJson(reader: JsonReader): FenreRelExitMetadata {
        reader.beginObject()
        var linkSessionId: String? = null
        var institutionName: String? = null
        var institutionId: String? = null
        var requestId: String? = null
        var status: String? = null
        // A key repeated in the input is read each time, and the last value wins because each
        // branch simply reassigns its local.
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            -1 -> {
              // Unknown name: skip it together with its value
              reader.skipName()
              reader.skipValue()
            }
            0 -> linkSessionId = nullableStringAdapter.fromJson(reader)
            1 -> institutionName = nullableStringAdapter.fromJson(reader)
            2 -> institutionId = nullableStringAdapter.fromJson(reader)
            3 -> requestId = nullableStringAdapter.fromJson(reader)
            4 -> status = nullableStringAdapter.fromJson(reader)
            else -> {
            }
          }
        }
        reader.endObject()
        return FenreRelExitMetadata(
          linkSessionId = linkSessionId,
          institutionName = institutionName,
          institutionId = institutionId,
          requestId = requestId,
          status = status
        )
      }

  public override fun toJson(writer: JsonWriter, `value`: FenreRelExitMetadata?) {
    // A null value is rejected here rather than written as JSON null; callers needing that must
    // wrap the adapter with nullSafe().
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // Null properties are still named; the writer's serializeNulls setting decides whether they
    // appear in the output as null.
    writer.name("link_session_id")
    nullableStringAdapter.toJson(writer, value.linkSessionId)
    writer.name("institution_name")
    nullableStringAdapter.toJson(writer, value.institutionName)
    writer.name("institution_id")
    nullableStringAdapter.toJson(writer, value.institutionId)
    writer.name("request_id")
    nullableStringAdapter.toJson(writer, value.requestId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
