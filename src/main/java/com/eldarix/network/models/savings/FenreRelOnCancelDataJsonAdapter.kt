/*
 * Converts between JSON objects and FenreRelOnCancelData, mapping five snake_case keys to five
 * optional string properties. fromJson matches each key against the options table, passes its
 * value through one shared string adapter, and builds the object once the closing brace is read.
 * toJson writes all five keys back in a fixed order. No field is required, so an object missing
 * any or all of these keys still parses and leaves those properties null.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FenreRelOnCancelDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnCancelData>() {
  /**
   * The position of each name here gives the index, 0 to 4, that fromJson switches on. Adding or
   * reordering a key means changing both places together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("institution_id", "institution_name", "link_session_id", "status", "exit_status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "institutionId")

  /**
   * Capacity 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for
   * "FenreRelOnCancelData" and 1 for ')'.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FenreRelOnCancelData").append(')') }

  override fun fromJson(reader: JsonReader): FenreRelOnCancelData {
    var institutionId: String? = null
    var institutionName: String? = null
    var linkSessionId: String? = null
    var status: String? = null
    var exitStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins. A key not in
      // options yields -1 and is skipped along with its value.
      when (reader.selectName(options)) {
        0 -> institutionId = nullableStringAdapter.fromJson(reader)
        1 -> institutionName = nullableStringAdapter.fromJson(reader)
        2 -> linkSessionId = nullableStringAdapter.fromJson(reader)
        3 -> status = nullableStringAdapter.fromJson(reader)
        4 -> exitStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FenreRelOnCancelData(
        institutionId = institutionId,
        institutionName = institutionName,
        linkSessionId = linkSessionId,
        status = status,
        exitStatus = exitStatus
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRelOnCancelData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("institution_id")
    nullableStringAdapter.toJson(writer, value_.institutionId)
    writer.name("institution_name")
    nullableStringAdapter.toJson(writer, value_.institutionName)
    writer.name("link_session_id")
    nullableStringAdapter.toJson(writer, value_.linkSessionId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("exit_status")
    nullableStringAdapter.toJson(writer, value_.exitStatus)
    writer.endObject()
  }
}
