/*
 * Converts the SMS link part of an error response between JSON and ErrorResponse.Data.SmsLinkData.
 * fromJson reads the three string keys in any order into nullable locals and builds the object
 * only after the closing brace. toJson writes the same three keys in a fixed order. One string
 * adapter, created in the constructor, serves all three fields.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ErrorResponse_Data_SmsLinkDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse.Data.SmsLinkData>() {
  /**
   * Index order must match the when branches in fromJson: 0 is challenge_ari, 1 is phone_number, 2
   * is checkout_ari, so reordering the names alone would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challenge_ari", "phone_number",
      "checkout_ari")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "challengeAri", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(52,
      "GeneratedJsonAdapter(ErrorResponse.Data.SmsLinkData)", "toString(...)")

  override
  fun fromJson(reader: JsonReader): ErrorResponse.Data.SmsLinkData {
    var challengeAri: String? = null
    var phoneNumber: String? = null
    var checkoutAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value. An explicit JSON null throws at
      // once, while an absent key only fails later, when the result is built.
      when (reader.selectName(options)) {
        0 -> challengeAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeAri",
            "challenge_ari", reader)
        1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phone_number", reader)
        2 -> checkoutAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkoutAri",
            "checkout_ari", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys surface here, after endObject, and the error names the first missing one in
    // argument order: challengeAri, then phoneNumber, then checkoutAri.
    return ErrorResponse.Data.SmsLinkData(
        challengeAri = challengeAri ?: throw Util.missingProperty("challengeAri", "challenge_ari",
            reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
            reader),
        checkoutAri = checkoutAri ?: throw Util.missingProperty("checkoutAri", "checkout_ari",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse.Data.SmsLinkData?):
      Unit {
    // Null is refused rather than written as JSON null, so any written object holds all three
    // keys; callers needing nullable output wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge_ari")
    stringAdapter.toJson(writer, value_.challengeAri)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("checkout_ari")
    stringAdapter.toJson(writer, value_.checkoutAri)
    writer.endObject()
  }
}
