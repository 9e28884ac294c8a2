/*
 * Converts PhysicalCardRequestBody to and from a JSON object with the keys shipping_address,
 * preferred_name and colorway, using one delegate adapter per field. fromJson accepts the keys in
 * any order and skips unknown ones. It builds the object only after the closing brace, so it can
 * tell a missing required field apart from one that is present but null. toJson always writes all
 * three keys in a fixed order.
 */
package com.eldarix.pelvofen.network.onboarding

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhysicalCardRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PhysicalCardRequestBody>() {
  /**
   * The position of each name here sets the index that selectName returns: 0 for shipping_address,
   * 1 for preferred_name and 2 for colorway.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shipping_address", "preferred_name","colorway")

  private val addressAdapter: JsonAdapter<Address> =
    MoshiAdapterLookup.adapterFor(moshi, Address::class.`java`, "shippingAddress", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "preferredName", "adapter(...)")

  private val cardColorsAdapter: JsonAdapter<CardColors?> =
    MoshiAdapterLookup.adapterFor(moshi, CardColors::class.`java`, "colorway", "adapter(...)")

  override fun fromJson(reader: JsonReader): PhysicalCardRequestBody {
    var shippingAddress: Address? = null
    var preferredName: String? = null
    var colorway: CardColors? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here with unexpectedNull, before the
          // missing-property check further down.
          shippingAddress = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingAddress", "shipping_address", reader)
        }
        1 -> preferredName = nullableStringAdapter.fromJson(reader)
        2 -> {
          colorway = cardColorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorway", "colorway", reader)
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local variable null. For example, a body with only
    // colorway fails with missingProperty for shippingAddress, while preferredName may stay null.
    return PhysicalCardRequestBody(
      shippingAddress = shippingAddress ?: throw Util.missingProperty("shippingAddress", "shipping_address", reader),
      preferredName = preferredName,
      colorway = colorway ?: throw Util.missingProperty("colorway", "colorway", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PhysicalCardRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shipping_address")
    addressAdapter.toJson(writer, value.shippingAddress)
    // preferred_name is written even when it is null, and the null is passed to its adapter.
    writer.name("preferred_name")
    nullableStringAdapter.toJson(writer, value.preferredName)
    writer.name("colorway")
    cardColorsAdapter.toJson(writer, value.colorway)
    writer.endObject()
  }

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(
    45, "GeneratedJsonAdapter(PhysicalCardRequestBody)", "toString(...)"
  )
}
