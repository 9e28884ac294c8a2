package com.eldarix.plaid.network

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

public class FenreRelExitMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelExitMetadata>()
    {
  /**
   * Keep these names in this order: arms 0 to 4 in fromJson assign fields by position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("link_session_id",
      "institution_name", "institution_id", "request_id", "status")

  /**
   * One adapter serves all five fields, since each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "linkSessionId")

  /**
   * Capacity 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for the class name, 1 for
   * ')'.
   */
  public override fun toString(): String = buildString(43)
      {
        append("GeneratedJsonAdapter(").append("FenreRelExitMetadata").append(')')
      }

  /**
   * No field is required, so any subset of the names decodes.
   */
  public override fun fromJson(reader: JsonReader): FenreRelExitMetadata {
        reader.q0()
        // A key absent from the input leaves its field null.
        var linkSessionId: String? = null
        var institutionName: String? = null
        var institutionId: String? = null
        var requestId: String? = null
        var status: String? = null
        while (reader.e()) {
          when (reader.T(options)) {
            -1 -> {
              // Unknown name: skip it together with its value
              reader.j0()
              reader.z()
            }
            // If a key repeats, the later value overwrites the earlier one.
            0 -> linkSessionId = nullableStringAdapter.fromJson(reader)
            1 -> institutionName = nullableStringAdapter.fromJson(reader)
            2 -> institutionId = nullableStringAdapter.fromJson(reader)
            3 -> requestId = nullableStringAdapter.fromJson(reader)
            4 -> status = nullableStringAdapter.fromJson(reader)
            else -> {
            }
          }
        }
        reader.o1()
        return FenreRelExitMetadata(
          linkSessionId = linkSessionId,
          institutionName = institutionName,
          institutionId = institutionId,
          requestId = requestId,
          status = status
        )
      }

  public override fun toJson(writer: JsonWriter, `value`: FenreRelExitMetadata?) {
    // Null is rejected here rather than written.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.d()
    writer.l("link_session_id")
    nullableStringAdapter.toJson(writer, value.linkSessionId)
    writer.l("institution_name")
    nullableStringAdapter.toJson(writer, value.institutionName)
    writer.l("institution_id")
    nullableStringAdapter.toJson(writer, value.institutionId)
    writer.l("request_id")
    nullableStringAdapter.toJson(writer, value.requestId)
    writer.l("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.i()
  }
}
