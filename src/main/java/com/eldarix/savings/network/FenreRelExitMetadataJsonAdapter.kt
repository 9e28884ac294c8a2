/*
 * Converts FenreRelExitMetadata to and from JSON with all five keys optional: fromJson fills
 * locals by option index and builds the object after the closing brace, and toJson writes the keys
 * back in the same order. One nullable string adapter, resolved at construction, serves every
 * field.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FenreRelExitMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelExitMetadata>() {

  /**
   * selectName returns positions in this list, and the when branches in fromJson rely on them: 0
   * is link_session_id through 4 for status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("link_session_id",
      "institution_name",
      "institution_id",
      "request_id",
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "linkSessionId")

  /**
   * Capacity 45 covers the 42 characters of GeneratedJsonAdapter(FenreRelExitMetadata).
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FenreRelExitMetadata").append(')')
  }

  override fun fromJson(reader: JsonReader): FenreRelExitMetadata {
    reader.beginObject()
    var linkSessionId: String? = null
    var institutionName: String? = null
    var institutionId: String? = null
    var requestId: String? = null
    var status: String? = null
    while (reader.hasNext()) {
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
    // No key is required, so an empty object {} yields an instance with every field null; repeated
    // keys keep their last value.
    return FenreRelExitMetadata(
        linkSessionId = linkSessionId,
        institutionName = institutionName,
        institutionId = institutionId,
        requestId = requestId,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value: FenreRelExitMetadata?) {
    // Throwing stops a null value from producing a partial object; callers wrap the adapter with
    // nullSafe() to emit JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
