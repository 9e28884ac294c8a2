/*
 * Maps a CheckoutID to and from a JSON object holding only checkout_token. fromJson skips every
 * other key and fails if checkout_token is missing or null. toJson writes that single key and
 * rejects a null CheckoutID.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class CheckoutIDJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutID>() {
  private val options: JsonReader.Options = JsonReader.Options.of("checkout_token")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "checkoutToken", "adapter(...)")

  /**
   * 32 equals the length of the literal: 21 characters of prefix, 10 of CheckoutID and 1 closing
   * parenthesis.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(32,
      "GeneratedJsonAdapter(CheckoutID)", "toString(...)")

  override fun fromJson(reader: JsonReader): CheckoutID {
    var checkoutToken: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If checkout_token appears twice, the last value wins.
        0 -> checkoutToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "checkoutToken", "checkout_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The local is still null here only when the key never appeared, and that raises a
    // missing-property error.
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
