/*
 * Converts between a JSON object and FenreRelExitMetadata, which has five nullable string fields.
 * No key is required, so an empty object {} yields an instance whose five fields are all null.
 * Unknown keys are skipped, and a repeated key keeps its last value. toJson writes all five keys
 * in a fixed order.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FenreRelExitMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelExitMetadata>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("link_session_id", "institution_name", "institution_id", "request_id", "status")

  /**
   * A single adapter serves all five fields because each of them is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "linkSessionId")

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("FenreRelExitMetadata").append(')')
  }

  override fun fromJson(reader: JsonReader): FenreRelExitMetadata {
    var linkSessionId: String? = null
    var institutionName: String? = null
    var institutionId: String? = null
    var requestId: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch number is that name's position in options, from 0 for link_session_id to 4 for
      // status.
      when (reader.selectName(options)) {
        0 -> linkSessionId = nullableStringAdapter.fromJson(reader)
        1 -> institutionName = nullableStringAdapter.fromJson(reader)
        2 -> institutionId = nullableStringAdapter.fromJson(reader)
        3 -> requestId = nullableStringAdapter.fromJson(reader)
        4 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no missing-property checks, because every constructor parameter accepts null.
    return FenreRelExitMetadata(
        linkSessionId = linkSessionId,
        institutionName = institutionName,
        institutionId = institutionId,
        requestId = requestId,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRelExitMetadata?) {
    // A null value throws instead of writing JSON null; use nullSafe for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link_session_id")
    nullableStringAdapter.toJson(writer, value_.linkSessionId)
    writer.name("institution_name")
    nullableStringAdapter.toJson(writer, value_.institutionName)
    writer.name("institution_id")
    nullableStringAdapter.toJson(writer, value_.institutionId)
    writer.name("request_id")
    nullableStringAdapter.toJson(writer, value_.requestId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
