/*
 * Converts CardDetailsResponse to and from JSON through Moshi. Both properties are optional, so
 * fromJson never throws for missing keys. An empty object {} yields a response with a null
 * colorway and a null shippingAddress, and unknown keys are skipped. toJson always emits both
 * names; whether null values appear in the output depends on the writer's serializeNulls setting.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("colorway", "shipping_address")

  /**
   * Turning colorway strings into CardColorways constants is left to whatever adapter Moshi
   * supplies for that enum.
   */
  private val nullableCardColorwaysAdapter: JsonAdapter<CardColorways?> =
      moshi.adapter(CardColorways::class.java, emptySet(), "colorway")

  private val nullableAddressAdapter: JsonAdapter<Address?> =
      moshi.adapter(Address::class.java, emptySet(), "shippingAddress")

  /**
   * 41 is the exact length: 21 for the prefix, 19 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CardDetailsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CardDetailsResponse {
    var colorway: CardColorways? = null
    var shippingAddress: Address? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> colorway = nullableCardColorwaysAdapter.fromJson(reader)
        1 -> shippingAddress = nullableAddressAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardDetailsResponse(
        colorway = colorway,
        shippingAddress = shippingAddress
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("colorway")
    nullableCardColorwaysAdapter.toJson(writer, value_.colorway)
    writer.name("shipping_address")
    nullableAddressAdapter.toJson(writer, value_.shippingAddress)
    writer.endObject()
  }
}
