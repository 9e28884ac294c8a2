/*
 * Reads and writes FenreRelSuccessResponse, whose only key, plaid_item_id, may be absent or null.
 * Unlike the other adapters here, fromJson has no null or missing-property check. The local starts
 * as null and is passed straight to the constructor, so {} and {"plaid_item_id":null} both produce
 * plaidItemId == null.
 */
package com.eldarix.plaid.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FenreRelSuccessResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelSuccessResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_item_id")

  private val nullableStringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "plaidItemId", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(46, "GeneratedJsonAdapter(FenreRelSuccessResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): FenreRelSuccessResponse {
    reader.beginObject()
    var plaidItemId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // No null check here, so a JSON null is kept; with a repeated key the last value wins,
        // even a null that follows a string.
        0 -> plaidItemId = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FenreRelSuccessResponse(
      plaidItemId = plaidItemId
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRelSuccessResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaid_item_id")
    // The key is written even when plaidItemId is null, and the value is passed to the delegate
    // adapter as is.
    this.nullableStringAdapter.toJson(writer, value_.plaidItemId)
    writer.endObject()
  }
}
