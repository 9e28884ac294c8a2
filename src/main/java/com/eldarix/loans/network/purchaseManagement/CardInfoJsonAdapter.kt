/*
 * Converts CardInfo to and from a JSON object with five keys, passing each value to a per-type
 * adapter fetched once through MoshiAdapterLookup when the adapter is built. fromJson reads the
 * object in one pass, matching each key to its index in options, and builds CardInfo only after
 * the closing brace. Only status may be absent or null. For the other four, an explicit null fails
 * at once with unexpectedNull, and a missing key fails at the end with missingProperty. toJson
 * writes the five names in a fixed order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

class CardInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardInfo>() {
  /**
   * The index of each name here must match the when branches in fromJson; "cvv" is index 3, so
   * moving it without moving branch 3 would route values into the wrong variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "cardNumber", "expiration",
      "cvv", "cardNetwork")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "status", "adapter(...)")

  /**
   * One String adapter serves cardNumber, expiration and cvv.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "cardNumber", "adapter(...)")

  private val cardNetworkAdapter: JsonAdapter<CardNetwork> =
      MoshiAdapterLookup.adapterFor(moshi, CardNetwork::class.java, "cardNetwork", "adapter(...)")

  override fun toString(): String = "GeneratedJsonAdapter(CardInfo)"

  @Suppress("UNCHECKED_CAST") override fun fromJson(reader: JsonReader): CardInfo {
    reader.beginObject()
    // After the loop, null means the key never appeared (or, for status only, was null); a
    // repeated key overwrites, so the last value wins.
    var status: AffirmCopy? = null
    var cardNumber: String? = null
    var expiration: String? = null
    var cvv: String? = null
    var cardNetwork: CardNetwork? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for keys not in options; both name and value are skipped so
          // extra fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> status = nullableAffirmCopyAdapter.fromJson(reader)
        1 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber", "cardNumber",
            reader)
        2 -> expiration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiration", "expiration",
            reader)
        3 -> cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv", "cvv", reader)
        4 -> cardNetwork = cardNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNetwork",
            "cardNetwork", reader)
      }
    }
    reader.endObject()
    // Required checks run here rather than in the loop, so a missing cardNumber is reported only
    // after the whole object has been consumed.
    return CardInfo(
        status = status,
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
        expiration = expiration ?: throw Util.missingProperty("expiration", "expiration", reader),
        cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
        cardNetwork = cardNetwork ?: throw Util.missingProperty("cardNetwork", "cardNetwork", reader)
    )}

  /**
   * Null input is rejected; wrap this adapter with nullSafe() to write a JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: CardInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableAffirmCopyAdapter.toJson(writer, value_.status)
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("expiration")
    stringAdapter.toJson(writer, value_.expiration)
    writer.name("cvv")
    stringAdapter.toJson(writer, value_.cvv)
    writer.name("cardNetwork")
    cardNetworkAdapter.toJson(writer, value_.cardNetwork)
    writer.endObject()
  }
}
