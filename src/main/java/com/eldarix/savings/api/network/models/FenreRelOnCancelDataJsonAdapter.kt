/*
 * Converts FenreRelOnCancelData to and from a JSON object by hand, using one shared nullable
 * string adapter for all four fields. fromJson matches each key against a fixed options table by
 * index, keeps the last value seen for each, skips unknown keys, and builds the object with null
 * for anything absent. toJson writes all four keys in the table's order and refuses a null root
 * value.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FenreRelOnCancelDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnCancelData>() {
  /**
   * Order matters: the index selectName returns for a key picks the branch in fromJson, so 0 is
   * "institution_id" and 3 is "status".
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "institution_id", "institution_name", "link_session_id", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "institutionId")

  override fun toString(): String = buildString(capacity = 43) {
      append("GeneratedJsonAdapter(").append("FenreRelOnCancelData").append(')')
  }

  override fun fromJson(reader: JsonReader): FenreRelOnCancelData {
    var institutionId: String? = null
    var institutionName: String? = null
    var linkSessionId: String? = null
    var status: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a JSON null is accepted for every field.
      when (reader.selectName(options)) {
        0 -> institutionId = nullableStringAdapter.fromJson(reader)
        1 -> institutionName = nullableStringAdapter.fromJson(reader)
        2 -> linkSessionId = nullableStringAdapter.fromJson(reader)
        3 -> status = nullableStringAdapter.fromJson(reader)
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
        status = status,
    )
  }

  override fun toJson(writer: JsonWriter, value: FenreRelOnCancelData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("institution_id")
    nullableStringAdapter.toJson(writer, value.institutionId)
    writer.name("institution_name")
    nullableStringAdapter.toJson(writer, value.institutionName)
    writer.name("link_session_id")
    nullableStringAdapter.toJson(writer, value.linkSessionId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
