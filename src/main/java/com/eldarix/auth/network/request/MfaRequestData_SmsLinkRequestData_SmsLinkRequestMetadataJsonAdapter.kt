/*
 * Converts [SmsLinkRequestMetadata] to and from a JSON object with the string keys "challenge_ari"
 * and "checkout_ari", reading and writing both through one String adapter from Moshi. Reading
 * accepts the keys in any order, skips unknown ones and throws if either is absent or null.
 * Writing always emits both keys, "challenge_ari" first.
 */
package com.eldarix.auth.network.request

import com.eldarix.auth.network.request.MfaRequestData.SmsLinkRequestData.SmsLinkRequestMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter for [MfaRequestData.SmsLinkRequestData.SmsLinkRequestMetadata]. */
@Suppress("ktlint:standard:trailing-comma-on-call-site")
public class MfaRequestData_SmsLinkRequestData_SmsLinkRequestMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SmsLinkRequestMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("challenge_ari", "checkout_ari")

  /**
   * The same String adapter serves both properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
      "challengeAri")

  public override fun fromJson(reader: JsonReader): SmsLinkRequestMetadata {
    var challengeAri: String? = null
    var checkoutAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "challenge_ari" and 1 is "checkout_ari", following their order in [options]; a
      // repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> challengeAri = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("challengeAri", "challenge_ari", reader)
        1 -> checkoutAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkoutAri",
            "checkout_ari", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key, even when the
          // value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"challenge_ari":"a"} ends the loop with checkoutAri still null, so this throws
    // missingProperty for "checkout_ari".
    return SmsLinkRequestMetadata(
        challengeAri = challengeAri ?: throw Util.missingProperty("challengeAri", "challenge_ari", reader),
        checkoutAri = checkoutAri ?: throw Util.missingProperty("checkoutAri", "checkout_ari", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SmsLinkRequestMetadata?) {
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

  public override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("MfaRequestData.SmsLinkRequestData.SmsLinkRequestMetadata").append(')')
  }
}
