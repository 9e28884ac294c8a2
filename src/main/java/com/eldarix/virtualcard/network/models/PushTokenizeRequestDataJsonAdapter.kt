/*
 * Converts PushTokenizeRequestData to and from a JSON object keyed by the snake_case names from
 * the @Json annotations. Reading fills six nullable locals in one pass, with the five strings
 * going through a shared String adapter and user_address going through a TokenizeUserAddress
 * adapter, then builds the data class. A null or missing string throws, while the address may be
 * null or absent. Writing emits all six keys in declaration order.
 */
package com.eldarix.virtualcard.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PushTokenizeRequestDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushTokenizeRequestData>() {
  /**
   * Position in this list is the index selectName returns, so it must stay aligned with the when
   * branches 0 to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("network",
      "token_service_provider", "display_name", "last_digits", "user_address",
      "opaque_payment_card")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "network")

  /**
   * Only this adapter's results may be null; fromJson stores whatever it returns without a check.
   */
  private val nullableTokenizeUserAddressAdapter: JsonAdapter<TokenizeUserAddress?> =
      moshi.adapter(TokenizeUserAddress::class.java, emptySet(), "userAddress")

  /**
   * Capacity 45 is 21 for the prefix, 23 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PushTokenizeRequestData").append(')') }

  public override fun fromJson(reader: JsonReader): PushTokenizeRequestData {
    var network: String? = null
    var tokenServiceProvider: String? = null
    var displayName: String? = null
    var lastDigits: String? = null
    var userAddress: TokenizeUserAddress? = null
    var opaquePaymentCard: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages carry both the Kotlin property name and the JSON key, which differ for
        // every field but network.
        0 -> network = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("network",
            "network", reader)
        1 -> tokenServiceProvider = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tokenServiceProvider", "token_service_provider", reader)
        2 -> displayName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayName", "display_name", reader)
        3 -> lastDigits = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastDigits", "last_digits", reader)
        4 -> userAddress = nullableTokenizeUserAddressAdapter.fromJson(reader)
        5 -> opaquePaymentCard = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("opaquePaymentCard", "opaque_payment_card", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PushTokenizeRequestData(
        network = network ?: throw Util.missingProperty("network", "network", reader),
        tokenServiceProvider = tokenServiceProvider ?: throw
            Util.missingProperty("tokenServiceProvider", "token_service_provider", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
            reader),
        lastDigits = lastDigits ?: throw Util.missingProperty("lastDigits", "last_digits", reader),
        userAddress = userAddress,
        opaquePaymentCard = opaquePaymentCard ?: throw Util.missingProperty("opaquePaymentCard",
            "opaque_payment_card", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PushTokenizeRequestData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("network")
    stringAdapter.toJson(writer, value_.network)
    writer.name("token_service_provider")
    stringAdapter.toJson(writer, value_.tokenServiceProvider)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("last_digits")
    stringAdapter.toJson(writer, value_.lastDigits)
    writer.name("user_address")
    // The key is written even when userAddress is null, leaving that null to the address adapter.
    nullableTokenizeUserAddressAdapter.toJson(writer, value_.userAddress)
    writer.name("opaque_payment_card")
    stringAdapter.toJson(writer, value_.opaquePaymentCard)
    writer.endObject()
  }
}
