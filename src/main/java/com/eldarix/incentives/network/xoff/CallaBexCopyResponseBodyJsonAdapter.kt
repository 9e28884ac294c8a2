/*
 * Maps CallaBexCopyResponseBody to and from a JSON object of four string fields: amount_off,
 * min_purchase_amount, expiration_date and terms_url. fromJson takes the keys in any order into
 * nullable locals and builds the body only once the object has closed, so one absent key fails the
 * whole read. toJson writes all four in a fixed order through one shared string adapter.
 */
package com.eldarix.incentives.network.xoff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CallaBexCopyResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CallaBexCopyResponseBody>() {
  /**
   * The option order sets the branch numbers 0 to 3 used in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("amount_off", "min_purchase_amount", "expiration_date", "terms_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amountOff")

  public override fun fromJson(reader: JsonReader): CallaBexCopyResponseBody {
    var amountOff: String? = null
    var minPurchaseAmount: String? = null
    var expirationDate: String? = null
    var termsUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Values stay raw strings, and nothing checks that the amounts or the date are well
        // formed; a JSON null throws unexpectedNull.
        0 -> amountOff = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountOff",
            "amount_off", reader)
        1 -> minPurchaseAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "minPurchaseAmount", "min_purchase_amount", reader)
        2 -> expirationDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationDate",
            "expiration_date", reader)
        3 -> termsUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsUrl",
            "terms_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra fields in the response do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a reply without terms_url throws missingProperty for termsUrl even if the other
    // three keys arrived.
    return CallaBexCopyResponseBody(
        amountOff = amountOff ?: throw Util.missingProperty("amountOff", "amount_off", reader),
        minPurchaseAmount = minPurchaseAmount ?: throw Util.missingProperty("minPurchaseAmount",
            "min_purchase_amount", reader),
        expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate",
            "expiration_date", reader),
        termsUrl = termsUrl ?: throw Util.missingProperty("termsUrl", "terms_url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CallaBexCopyResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output order is fixed, whatever order the keys were read in.
    writer.beginObject()
    writer.name("amount_off")
    stringAdapter.toJson(writer, value_.amountOff)
    writer.name("min_purchase_amount")
    stringAdapter.toJson(writer, value_.minPurchaseAmount)
    writer.name("expiration_date")
    stringAdapter.toJson(writer, value_.expirationDate)
    writer.name("terms_url")
    stringAdapter.toJson(writer, value_.termsUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CallaBexCopyResponseBody").append(')') }
}
