/*
 * Converts PushTokenizeRequestData to and from a JSON object with snake_case keys, handing each
 * value to an adapter taken from the supplied Moshi instance. fromJson walks the object's names
 * and matches each against the options table by index. It stores every decoded value in a local
 * and builds the object only after the closing brace, so all six fields are required and non-null.
 * toJson writes all six keys in a fixed order, and unknown keys met while reading are skipped.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushTokenizeRequestDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PushTokenizeRequestData>() {
  /**
   * The order of names here fixes the indexes selectName returns in fromJson, from display_name as
   * 0 to user_address as 5; reordering this list without reordering the when branches would route
   * values into the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("display_name", "last_digits", "network", "token_service_provider",
      "opaque_payment_card", "user_address")
  /**
   * One non-null String adapter is shared by display_name, last_digits and opaque_payment_card.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")
  private val cardNetworkResponseAdapter: JsonAdapter<CardNetworkResponse> =
      moshi.adapter(CardNetworkResponse::class.java, emptySet(), "network")
  private val tokenServiceProviderResponseAdapter:
      JsonAdapter<TokenServiceProviderResponse> = moshi.adapter(TokenServiceProviderResponse::class.java,
      emptySet(), "tokenServiceProvider")
  private val googlePayAddressResponseAdapter: JsonAdapter<GooglePayAddressResponse> =
      moshi.adapter(GooglePayAddressResponse::class.java, emptySet(), "userAddress")

  /**
   * The 45 only presizes the builder; the resulting text is the same for any capacity.
   */
  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("PushTokenizeRequestData").append(')') }

  override fun fromJson(reader: JsonReader): PushTokenizeRequestData {
    // Every local starts null, so after the loop a null means the key never appeared, because a
    // JSON null is already rejected inside the loop.
    var displayName: String? = null
    var lastDigits: String? = null
    var network: CardNetworkResponse? = null
    var tokenServiceProvider: TokenServiceProviderResponse? = null
    var opc: String? = null
    var userAddress: GooglePayAddressResponse? = null
    reader.beginObject()
    // If a key repeats, each later value overwrites the earlier one.
    while (reader.hasNext()) {
      // selectName returns the index of the matching options entry, or -1 for a name not in the
      // table.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null such as "display_name": null fails at once, with an error naming
            // both the property and the JSON key.
            displayName = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("displayName", "display_name", reader)
        }
        1 -> {
            lastDigits = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("lastDigits", "last_digits", reader)
        }
        2 -> {
            network = cardNetworkResponseAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("network", "network", reader)
        }
        3 -> {
            tokenServiceProvider = tokenServiceProviderResponseAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("tokenServiceProvider", "token_service_provider", reader)
        }
        // The JSON key opaque_payment_card is stored in the property opc.
        4 -> {
            opc = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("opc", "opaque_payment_card", reader)
        }
        5 -> {
            userAddress = googlePayAddressResponseAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("userAddress", "user_address", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the next
          // loop pass starts at the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null here was absent from the object, and the first one checked, in this
    // argument order, raises a missing-property error.
    return PushTokenizeRequestData(
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
            reader),
        lastDigits = lastDigits ?: throw Util.missingProperty("lastDigits", "last_digits", reader),
        network = network ?: throw Util.missingProperty("network", "network", reader),
        tokenServiceProvider = tokenServiceProvider ?:
            throw Util.missingProperty("tokenServiceProvider", "token_service_provider", reader),
        opc = opc ?: throw Util.missingProperty("opc", "opaque_payment_card", reader),
        userAddress = userAddress ?: throw Util.missingProperty("userAddress", "user_address",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PushTokenizeRequestData?) {
    if (value == null) {
      // A null input is rejected rather than written as JSON null; callers that need nulls wrap
      // the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are always written, in the same order as the options table.
    writer.beginObject()
    writer.name("display_name")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("last_digits")
    stringAdapter.toJson(writer, value.lastDigits)
    writer.name("network")
    cardNetworkResponseAdapter.toJson(writer, value.network)
    writer.name("token_service_provider")
    tokenServiceProviderResponseAdapter.toJson(writer, value.tokenServiceProvider)
    writer.name("opaque_payment_card")
    stringAdapter.toJson(writer, value.opc)
    writer.name("user_address")
    googlePayAddressResponseAdapter.toJson(writer, value.userAddress)
    writer.endObject()
  }
}
