/*
 * Reads and writes GuestMerchantDetailsResponse.Offer with Moshi's streaming API, treating
 * offer_ari as optional and message as required. Unknown keys are skipped. The object is built
 * only after the JSON object closes, so a missing or null message throws.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuestMerchantDetailsResponse_OfferJsonAdapter(moshi: Moshi) :
  JsonAdapter<GuestMerchantDetailsResponse.Offer>() {
  /**
   * Index 0 is offer_ari and index 1 is message; these must stay aligned with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offer_ari", "message")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "offerAri")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * 56 = a 21-character prefix + a 34-character class name + the closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("GuestMerchantDetailsResponse.Offer").append(')')
  }

  override fun fromJson(reader: JsonReader): GuestMerchantDetailsResponse.Offer {
    var offerAri: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here: both an explicit null and an absent key leave offerAri
        // null.
        0 -> offerAri = nullableStringAdapter.fromJson(reader)
        // An explicit null message throws here; an absent one throws at construction below.
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GuestMerchantDetailsResponse.Offer(
        offerAri = offerAri,
        message = message ?: throw Util.missingProperty("message", "message", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuestMerchantDetailsResponse.Offer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offer_ari")
    // A null offerAri is passed to the nullable adapter instead of being rejected.
    nullableStringAdapter.toJson(writer, value_.offerAri)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
