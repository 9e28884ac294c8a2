/*
 * Converts PlaidPublicTokenResponse to and from a JSON object with two required string keys. Both
 * properties share one String adapter, since they have the same type. fromJson collects the two
 * values in any order into locals, skips unknown keys, and constructs the result only once both
 * are non-null. toJson always writes public_token first, then item_id.
 */
package com.eldarix.plaid.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidPublicTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaidPublicTokenResponse>() {
  /**
   * Positions match the when branches: 0 is public_token and 1 is item_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("public_token", "item_id")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "publicToken", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(46, "GeneratedJsonAdapter(PlaidPublicTokenResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): PlaidPublicTokenResponse {
    reader.beginObject()
    var publicToken: String? = null
    var itemId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          publicToken = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("publicToken", "public_token", reader)
        }
        1 -> {
          // Key order in the input does not matter; {"item_id":"a","public_token":"b"} fills
          // itemId first and still builds the object.
          itemId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId",
              "item_id", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // public_token is checked before item_id, so when both are missing the error names
    // public_token.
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
    this.stringAdapter.toJson(writer, value_.publicToken)
    writer.name("item_id")
    this.stringAdapter.toJson(writer, value_.itemId)
    writer.endObject()
  }
}
