/*
 * Converts the ATM locations metadata object between JSON and AtmLocationsMetadata, and all five
 * of its fields are required and non-null. Reading matches each JSON name against a fixed options
 * table and passes the value to a delegate adapter that is resolved once in the constructor. The
 * value is held in a local until the object closes, and construction then checks that each field
 * was seen. Writing emits the five names in a fixed order through the same delegates, so unknown
 * keys and the input key order are not kept.
 */
package com.eldarix.savings.v2.network.atm

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AtmLocationsMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AtmLocationsMetadata>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this order; for example "message" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "eligible",
      "home_address", "message", "cash_withdrawal_limits")

  /**
   * One String delegate serves both title and home_address.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "title", "adapter(...)")

  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi,
      Boolean::class.java, "eligible", "adapter(...)")

  private val atmLocatorMessageAdapter: JsonAdapter<AtmLocatorMessage> =
      MoshiAdapterLookup.adapterFor(moshi, AtmLocatorMessage::class.java, "message", "adapter(...)")

  private val cashWithdrawalLimitsAdapter: JsonAdapter<CashWithdrawalLimits> =
      MoshiAdapterLookup.adapterFor(moshi, CashWithdrawalLimits::class.java, "cashWithdrawalLimits",
          "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(AtmLocationsMetadata)", "toString(...)")

  override fun fromJson(reader: JsonReader): AtmLocationsMetadata {
    var title: String? = null
    var eligible: Boolean? = null
    var homeAddress: String? = null
    var message: AtmLocatorMessage? = null
    var cashWithdrawalLimits: CashWithdrawalLimits? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input is read again and the later value wins. A JSON null for a
      // known key throws unexpectedNull at once, while an absent key fails only after the object
      // ends.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> eligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligible",
            "eligible", reader)
        2 -> homeAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeAddress",
            "home_address", reader)
        3 -> message = atmLocatorMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "message", "message", reader)
        4 -> cashWithdrawalLimits = cashWithdrawalLimitsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cashWithdrawalLimits", "cash_withdrawal_limits", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field still null here was never present in the object, so missingProperty reports
    // the first missing one in declaration order, starting with title.
    return AtmLocationsMetadata(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        eligible = eligible ?: throw Util.missingProperty("eligible", "eligible", reader),
        homeAddress = homeAddress ?: throw Util.missingProperty("homeAddress", "home_address",
            reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        cashWithdrawalLimits = cashWithdrawalLimits ?: throw
            Util.missingProperty("cashWithdrawalLimits", "cash_withdrawal_limits", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AtmLocationsMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("eligible")
    booleanAdapter.toJson(writer, value_.eligible)
    writer.name("home_address")
    stringAdapter.toJson(writer, value_.homeAddress)
    writer.name("message")
    atmLocatorMessageAdapter.toJson(writer, value_.message)
    writer.name("cash_withdrawal_limits")
    cashWithdrawalLimitsAdapter.toJson(writer, value_.cashWithdrawalLimits)
    writer.endObject()
  }
}
