/*
 * Maps CheckoutID to a one-key JSON object {"checkout_token": …} and back, using Moshi's String
 * adapter. Reading skips every other key and requires the token to be present and non-null.
 * Writing throws on a null CheckoutID instead of emitting JSON null.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutIDJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutID>() {
  private val options: JsonReader.Options = JsonReader.Options.of("checkout_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "checkoutToken")

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(CheckoutID)")
  }

  override fun fromJson(reader: JsonReader): CheckoutID {
    var checkoutToken: String? = null

    reader.beginObject()
    while(reader.hasNext()) {
      val _token = reader.selectName(options)
      when(_token) {
        // Example: {"checkout_token": null} fails here with unexpectedNull, while {} gets through
        // the loop and fails with missingProperty when the result is built.
        0 ->
            checkoutToken = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("checkoutToken", "checkout_token", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return CheckoutID(
        checkoutToken = checkoutToken ?: throw Util.missingProperty("checkoutToken",
        "checkout_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutID?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkout_token")
    stringAdapter.toJson(writer, value_.checkoutToken)
    writer.endObject()
  }
}
