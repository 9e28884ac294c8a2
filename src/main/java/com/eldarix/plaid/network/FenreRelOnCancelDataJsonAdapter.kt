/*
 * Reads and writes FenreRelOnCancelData as a flat JSON object of five optional strings. fromJson
 * fills one local per key as selectName matches it and skips unknown keys together with their
 * values. It constructs the object once the closing brace is consumed. toJson emits the keys in
 * the options order, which must also match the when branches in fromJson.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FenreRelOnCancelDataJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelOnCancelData>() {
  /**
   * selectName returns the position in this list, so institution_id is 0 and exit_status is 4;
   * this order differs from the FenreRelExitMetadata adapter's, so branches cannot be copied
   * between the two.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("institution_id",
      "institution_name", "link_session_id", "status", "exit_status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "institutionId")

  /**
   * Capacity 43 = 21 for "GeneratedJsonAdapter(" + 21 for "FenreRelOnCancelData" + 1 for ')'.
   */
  public override fun toString(): String = buildString(43)
      {
        append("GeneratedJsonAdapter(").append("FenreRelOnCancelData").append(')')
      }

  public override fun fromJson(reader: JsonReader): FenreRelOnCancelData {
        reader.beginObject()
        var institutionId: String? = null
        var institutionName: String? = null
        var linkSessionId: String? = null
        var status: String? = null
        var exitStatus: String? = null
        // For input {"status":"x","extra":[1],"status":"y"}, status is read twice and ends as "y",
        // while extra and its array are skipped.
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            -1 -> {
              // Unknown name: skip it together with its value
              reader.skipName()
              reader.skipValue()
            }
            0 -> institutionId = nullableStringAdapter.fromJson(reader)
            1 -> institutionName = nullableStringAdapter.fromJson(reader)
            2 -> linkSessionId = nullableStringAdapter.fromJson(reader)
            3 -> status = nullableStringAdapter.fromJson(reader)
            4 -> exitStatus = nullableStringAdapter.fromJson(reader)
            else -> {
            }
          }
        }
        reader.endObject()
        // No property is required, so an empty object {} yields an instance with all five fields
        // null.
        return FenreRelOnCancelData(
        institutionId = institutionId,
          institutionName = institutionName,
          linkSessionId = linkSessionId,
          status = status,
          exitStatus = exitStatus
        )
      }

  public override fun toJson(writer: JsonWriter, `value`: FenreRelOnCancelData?) {
    // Only a non-null value can be written; nullSafe() makes the adapter write JSON null instead.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // Every key is named even when its value is null; the writer's serializeNulls setting decides
    // whether such pairs appear.
    writer.name("institution_id")
    nullableStringAdapter.toJson(writer, value.institutionId)
    writer.name("institution_name")
    nullableStringAdapter.toJson(writer, value.institutionName)
    writer.name("link_session_id")
    nullableStringAdapter.toJson(writer, value.linkSessionId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("exit_status")
    nullableStringAdapter.toJson(writer, value.exitStatus)
    writer.endObject()
  }
}
