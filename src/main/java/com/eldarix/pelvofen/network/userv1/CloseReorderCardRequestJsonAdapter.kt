/*
 * Reads and writes a CloseReorderCardRequest as a JSON object with the keys colorway,
 * shipping_address and reason, handing each value to an adapter taken from the Moshi instance at
 * construction. fromJson accepts the keys in any order, requires colorway and shipping_address to
 * be present and non-null, and leaves reason null when it is absent or null. toJson always writes
 * the three keys in that fixed order.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CloseReorderCardRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CloseReorderCardRequest>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering this list
   * would route values into the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("colorway", "shipping_address", "reason")

  private val cardColorwaysAdapter: JsonAdapter<CardColorways> =
      moshi.adapter(CardColorways::class.java, emptySet(), "colorway")

  private val addressAdapter: JsonAdapter<Address> =
      moshi.adapter(Address::class.java, emptySet(), "shippingAddress")

  private val nullableCloseCardReasonAdapter: JsonAdapter<CloseCardReason?> =
      moshi.adapter(CloseCardReason::class.java, emptySet(), "reason")

  /**
   * Capacity 45 is the exact length: 21 characters of prefix, 23 of type name and one closing
   * parenthesis.
   */
  override fun toString() = buildString(45) {
    append("GeneratedJsonAdapter(")
        .append("CloseReorderCardRequest")
        .append(')')
  }

  override fun fromJson(reader: JsonReader): CloseReorderCardRequest {
    reader.beginObject()
    var colorway: CardColorways? = null
    var shippingAddress: Address? = null
    var reason: CloseCardReason? = null
    // A key seen twice simply overwrites the earlier value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
            colorway = cardColorwaysAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("colorway", "colorway", reader)
          }
          1 -> {
            shippingAddress = addressAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("shippingAddress", "shipping_address", reader)
          }
          2 -> reason = nullableCloseCardReasonAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return CloseReorderCardRequest(
        colorway = colorway ?: throw Util.missingProperty("colorway", "colorway",
            reader),
        shippingAddress = shippingAddress ?: throw Util.missingProperty("shippingAddress",
            "shipping_address", reader),
        reason = reason,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CloseReorderCardRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("colorway")
    cardColorwaysAdapter.toJson(writer, value_.colorway)
    writer.name("shipping_address")
    addressAdapter.toJson(writer, value_.shippingAddress)
    writer.name("reason")
    nullableCloseCardReasonAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
