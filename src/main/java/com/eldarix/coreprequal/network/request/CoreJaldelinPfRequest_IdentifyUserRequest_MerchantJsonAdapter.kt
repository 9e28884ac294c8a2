/*
 * Reads and writes the nested Merchant object as JSON with two required string keys, name and
 * public_api_key, both through one String adapter from the given Moshi.
 */
package com.eldarix.coreprequal.network.request

import com.eldarix.coreprequal.network.request.CoreJaldelinPfRequest.IdentifyUserRequest.Merchant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CoreJaldelinPfRequest_IdentifyUserRequest_MerchantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Merchant>() {
  /**
   * Index 0 is name and index 1 is public_api_key, while selectName yields -1 for any other key,
   * which is then skipped, name and value alike.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "public_api_key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("CoreJaldelinPfRequest.IdentifyUserRequest.Merchant").append(')') }

  override fun fromJson(reader: JsonReader): Merchant {
    reader.beginObject()
    var name: String? = null
    var publicApiKey: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key throws immediately, whereas an absent key throws only
        // after endObject, so {"name":"a"} fails on publicApiKey.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> publicApiKey = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("publicApiKey", "public_api_key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Merchant(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        publicApiKey = publicApiKey ?: throw Util.missingProperty("publicApiKey", "public_api_key",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Merchant?) {
    // A null Merchant cannot be written, and the outer adapter only ever passes the non-null
    // merchant property.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("public_api_key")
    stringAdapter.toJson(writer, value_.publicApiKey)
    writer.endObject()
  }
}
