/*
 * Reads and writes IdentifyUserRequest as JSON with three required keys. The nested merchant
 * object goes through a Merchant adapter fetched from the given Moshi, while page_type and
 * referring_url share one String adapter. The options table maps each key to a branch in fromJson.
 */
package com.eldarix.coreprequal.network.request

import com.eldarix.coreprequal.network.request.CoreJaldelinPfRequest.IdentifyUserRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CoreJaldelinPfRequest_IdentifyUserRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentifyUserRequest>() {
  /**
   * Key order here fixes the indices selectName returns: merchant is 0, page_type is 1,
   * referring_url is 2, and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant",
      "page_type",
      "referring_url")

  private val merchantAdapter: JsonAdapter<IdentifyUserRequest.Merchant> =
      moshi.adapter(IdentifyUserRequest.Merchant::class.java, emptySet(), "merchant")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pageType")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("CoreJaldelinPfRequest.IdentifyUserRequest").append(')') }

  override fun fromJson(reader: JsonReader): IdentifyUserRequest {
    reader.beginObject()
    var merchant: IdentifyUserRequest.Merchant? = null
    var pageType: String? = null
    var referringUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with an explicit JSON null fails at once, and if a key repeats, the later
        // value overwrites the earlier one.
        0 -> merchant = merchantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("merchant", "merchant", reader)
        1 -> pageType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pageType", "page_type", reader)
        2 -> referringUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("referringUrl", "referring_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only detected after the whole object is read, so
    // {"merchant":{...},"page_type":"x"} is consumed fully and then throws for referringUrl.
    return IdentifyUserRequest(
        merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
        pageType = pageType ?: throw Util.missingProperty("pageType", "page_type", reader),
        referringUrl = referringUrl ?: throw Util.missingProperty("referringUrl", "referring_url",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentifyUserRequest?) {
    // Null input is refused outright, so a caller that needs to write null must use the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the same fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("merchant")
    merchantAdapter.toJson(writer, value_.merchant)
    writer.name("page_type")
    stringAdapter.toJson(writer, value_.pageType)
    writer.name("referring_url")
    stringAdapter.toJson(writer, value_.referringUrl)
    writer.endObject()
  }
}
