/*
 * Converts ActivateCardResponse to and from a JSON object with a single boolean "success" key,
 * accepting keys in any order and rejecting a null or absent value.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivateCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActivateCardResponse>() {
  /**
   * selectName returns 0 for "success" and -1 for any other key, and the when below branches on
   * that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
  /**
   * The capacity 42 equals the length of the appended text: 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(ActivateCardResponse)") }
  override fun fromJson(reader: JsonReader): ActivateCardResponse {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here, and a repeated key overwrites the earlier value.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActivateCardResponse(
      success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }
  override fun toJson(writer: JsonWriter, value_: ActivateCardResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
