/*
 * Moshi adapter for FenreRelSuccessResponse. fromJson scans the object for its single key, skips
 * every other key, and builds the response only once the object is closed. toJson writes that one
 * key back.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelSuccessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelSuccessResponse>() {
  /**
   * Only one option exists, so selectName yields 0 for it and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_item_id")

  private val plaidItemIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "plaidItemId")

  override fun fromJson(reader: JsonReader): FenreRelSuccessResponse {
    var plaidItemId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, the last value is kept.
        0 -> {
          plaidItemId = plaidItemIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plaidItemId",
              "plaid_item_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an empty object {} the loop never runs, so this line throws a missing-property error.
    return FenreRelSuccessResponse(
        plaidItemId = plaidItemId ?: throw Util.missingProperty("plaidItemId", "plaid_item_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FenreRelSuccessResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaid_item_id")
    plaidItemIdAdapter.toJson(writer, value.plaidItemId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FenreRelSuccessResponse)"
}
