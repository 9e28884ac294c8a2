/*
 * Reads and writes UpdateIncomeResponse as a JSON object whose only recognised key is success; any
 * other key is skipped, name and value together. Parsing {"success":true,"note":"x"} yields
 * success = true, while {} or a null success throws.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateIncomeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateIncomeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  /**
   * Capacity 42 matches the output length: 21 for the prefix, 20 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("UpdateIncomeResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): UpdateIncomeResponse {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-property check runs only after endObject, so the whole object is consumed before
    // an absent success raises its exception.
    reader.endObject()
    return UpdateIncomeResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateIncomeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
