/*
 * Converts FenreRelOnCancelData to and from a JSON object of four optional string keys, using one
 * nullable String adapter for every field. fromJson builds the object from whatever keys appear;
 * absent keys and explicit nulls both become null, so no input object is rejected for missing
 * fields. toJson writes all four keys in fixed order.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FenreRelOnCancelDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnCancelData>() {
  /**
   * selectName returns the position of a key in this list, so the order here must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("institution_id", "institution_name",
      "link_session_id", "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "institutionId")

  /**
   * Capacity 42 is the exact length of the result: 21 characters of prefix, 20 of the type name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FenreRelOnCancelData").append(')') }

  override fun fromJson(reader: JsonReader): FenreRelOnCancelData {
    reader.beginObject()

    var institutionId: String? = null
    var institutionName: String? = null
    var linkSessionId: String? = null
    var status: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> institutionId = stringAdapter.fromJson(reader)
        1 -> institutionName = stringAdapter.fromJson(reader)
        2 -> linkSessionId = stringAdapter.fromJson(reader)
        3 -> status = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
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
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRelOnCancelData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("institution_id")
    stringAdapter.toJson(writer, value_.institutionId)
    writer.name("institution_name")
    stringAdapter.toJson(writer, value_.institutionName)
    writer.name("link_session_id")
    stringAdapter.toJson(writer, value_.linkSessionId)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
