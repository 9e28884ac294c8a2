/*
 * Reads and writes FenreRelTokenResponse, a JSON object with one required string key, link_token.
 * fromJson scans every key and skips unknown ones. It throws if link_token is read as null or
 * never appears. toJson writes that single key.
 */
package com.eldarix.plaid.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelTokenResponse>() {
  /**
   * Index 0 in the when below is link_token; any other key yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("link_token")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "linkToken", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(44, "GeneratedJsonAdapter(FenreRelTokenResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): FenreRelTokenResponse {
    reader.beginObject()
    var linkToken: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A null throws immediately, naming both the Kotlin property and the JSON key; for
          // example {"link_token":null} fails before the end of the object is reached.
          linkToken = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("linkToken", "link_token", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so an absent key is reported after
    // endObject rather than at the point where it was expected.
    return FenreRelTokenResponse(
      linkToken = linkToken ?: throw Util.missingProperty("linkToken", "link_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRelTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link_token")
    this.stringAdapter.toJson(writer, value_.linkToken)
    writer.endObject()
  }
}
