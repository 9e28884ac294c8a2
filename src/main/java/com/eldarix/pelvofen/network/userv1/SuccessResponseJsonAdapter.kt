/*
 * Reads and writes SuccessResponse as a JSON object with one key, using Moshi's Boolean adapter.
 * fromJson ignores unknown keys and throws if success is absent or null; toJson rejects a null
 * value.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SuccessResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SuccessResponse>() {
  /**
   * Only index 0 exists, so every other key falls to the -1 skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SuccessResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SuccessResponse {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for success fails here instead of becoming false.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("success", "success",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {} reaches this point with success still null and throws missingProperty.
    return SuccessResponse(
        success = success ?: throw missingProperty("success", "success", reader),
      )
  }

  override fun toJson(writer: JsonWriter, value_: SuccessResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
