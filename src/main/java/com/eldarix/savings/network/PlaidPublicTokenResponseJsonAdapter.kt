/*
 * Reads and writes the JSON object holding a public token and an item id, mapping the snake_case
 * keys to the two-string response type. fromJson matches each key by its index in options, stores
 * values in nullable locals, skips unknown keys, and then requires both values. toJson writes both
 * keys in a fixed order through one shared string adapter.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidPublicTokenResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<PlaidPublicTokenResponse>() {
  /**
   * Order matters: selectName returns 0 for public_token and 1 for item_id, which the when
   * branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("public_token", "item_id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "publicToken")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PlaidPublicTokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): PlaidPublicTokenResponse {
    var publicToken: String? = null
    var itemId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null throws here, a key that never appears is reported as missing after
        // endObject, and a repeated key overwrites the earlier value.
        0 -> publicToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicToken", "public_token", reader)
        1 -> itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "item_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaidPublicTokenResponse(
        publicToken = publicToken ?: throw Util.missingProperty("publicToken", "public_token", reader),
        itemId = itemId ?: throw Util.missingProperty("itemId", "item_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaidPublicTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("public_token")
    stringAdapter.toJson(writer, value_.publicToken)
    writer.name("item_id")
    stringAdapter.toJson(writer, value_.itemId)
    writer.endObject()
  }
}
