/*
 * Converts PushTokenizeRequestData to and from JSON with Moshi. fromJson reads keys in any order
 * and matches each against the options table by index. It collects values into nullable locals,
 * then builds the data class, throwing if a required string was null or never seen. toJson writes
 * the six keys in a fixed order, sending strings through one shared String adapter and the address
 * through the TokenizeUserAddress adapter.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PushTokenizeRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<PushTokenizeRequestData>() {

  /**
   * Key order here sets the indices returned by selectName, so the when branches in fromJson
   * depend on it: "network" is 0 and "opaque_payment_card" is 5.
   */
  private val options: JsonReader.Options
      = JsonReader.Options.of("network", "token_service_provider", "display_name", "last_digits",
      "user_address", "opaque_payment_card")

  /**
   * All five string fields share this adapter; it is typed nullable so a JSON null comes back as
   * null, and the caller turns that into an error.
   */
  private val stringAdapter: JsonAdapter<String?>
      = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "network")

  private val nullableTokenizeUserAddressAdapter: JsonAdapter<TokenizeUserAddress?>
      = moshi.adapter<TokenizeUserAddress?>(TokenizeUserAddress::class.java, kotlin.collections.emptySet(),
      "userAddress")

  override fun fromJson(reader: JsonReader): PushTokenizeRequestData {
    var network: String? = null
    var tokenServiceProvider: String? = null
    var displayName: String? = null
    var lastDigits: String? = null
    var tokenizeUserAddress: TokenizeUserAddress? = null
    var opaquePaymentCard: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> network = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("network", "network", reader)

        1 -> tokenServiceProvider = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("tokenServiceProvider", "token_service_provider", reader)

        2 -> displayName = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("displayName", "display_name", reader)

        3 -> lastDigits = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("lastDigits", "last_digits", reader)

        // The only field that accepts a JSON null without throwing; an absent key also leaves it
        // null.
        4 -> tokenizeUserAddress = nullableTokenizeUserAddressAdapter.fromJson(reader)

        5 -> opaquePaymentCard = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("opaquePaymentCard", "opaque_payment_card", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Keys that never appeared are still null here, so missingProperty reports an absent key,
    // separate from the explicit null already rejected inside the loop.
    return PushTokenizeRequestData(
      network = network ?: throw missingProperty("network", "network", reader),
      tokenServiceProvider = tokenServiceProvider ?: throw missingProperty("tokenServiceProvider", "token_service_provider", reader),
      displayName = displayName ?: throw missingProperty("displayName", "display_name", reader),
      lastDigits = lastDigits ?: throw missingProperty("lastDigits", "last_digits", reader),
      userAddress = tokenizeUserAddress,
      opaquePaymentCard = opaquePaymentCard ?: throw missingProperty("opaquePaymentCard", "opaque_payment_card", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushTokenizeRequestData?) {
    // The whole value may not be null even though the address field may; to write null, callers
    // must wrap this adapter.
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
    // A null address is still passed to the adapter, which writes a JSON null, so the key is named
    // even when no address is set.
    nullableTokenizeUserAddressAdapter.toJson(writer, value_.userAddress)

    writer.name("opaque_payment_card")
    stringAdapter.toJson(writer, value_.opaquePaymentCard)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(PushTokenizeRequestData)"
  }
}
