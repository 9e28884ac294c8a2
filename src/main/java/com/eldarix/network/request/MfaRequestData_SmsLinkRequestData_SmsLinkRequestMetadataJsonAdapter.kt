/*
 * Converts SmsLinkRequestMetadata to and from a JSON object with the string keys "challenge_ari"
 * and "checkout_ari". fromJson loops over the names and routes both matching values through one
 * shared string adapter. It discards any other key along with its value, and after endObject it
 * builds the object only if both strings were seen. toJson rejects a null value, then writes
 * challenge_ari before checkout_ari.
 */
package com.eldarix.network.request

import com.eldarix.network.request.MfaRequestData.SmsLinkRequestData.SmsLinkRequestMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class `MfaRequestData_SmsLinkRequestData_SmsLinkRequestMetadataJsonAdapter`(
  moshi: Moshi
) : JsonAdapter<SmsLinkRequestMetadata>() {
  /**
   * Order matters: selectName returns 0 for challenge_ari and 1 for checkout_ari, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challenge_ari", "checkout_ari")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "challengeAri")

  override fun fromJson(reader: JsonReader): SmsLinkRequestMetadata {
    var challengeAri: String? = null
    var checkoutAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> challengeAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeAri",
            "challenge_ari", reader)
        1 -> checkoutAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkoutAri", "checkout_ari",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SmsLinkRequestMetadata(
        challengeAri = challengeAri ?: throw Util.missingProperty("challengeAri", "challenge_ari", reader),
        checkoutAri = checkoutAri ?: throw Util.missingProperty("checkoutAri", "checkout_ari", reader)
    )
  }

  /**
   * Null is refused here; callers wanting null output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SmsLinkRequestMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge_ari")
    stringAdapter.toJson(writer, value_.challengeAri)
    writer.name("checkout_ari")
    stringAdapter.toJson(writer, value_.checkoutAri)
    writer.endObject()
  }

  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("MfaRequestData.SmsLinkRequestData.SmsLinkRequestMetadata").append(')') }
}
