/*
 * Reads and writes AccountBalance as a JSON object with eight snake_case keys. Three delegate
 * adapters, fetched once from Moshi, handle the Int, String and Date values; the String adapter
 * serves five fields and the Int adapter two. fromJson starts every local at null, fills them as
 * names match the options table and skips unknown keys. It builds the object without requiring any
 * key. toJson always emits all eight names in the same order as the options table.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class AccountBalanceJsonAdapter(moshi: Moshi) : JsonAdapter<AccountBalance>() {
  /**
   * Indices 0 to 7 follow this order and must match the when branches in fromJson; for example,
   * "logo" is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available_balance",
      "current_balance", "mask", "last_fetched", "logo", "linked_account_mask",
      "currency_symbol", "currency_code")

  /**
   * The boxed Integer type is used so that the property can hold null, unlike a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "availableBalance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mask")

  /**
   * The Date format is whatever the Date adapter resolved from the supplied Moshi instance
   * handles; this class does no date parsing itself.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "lastFetched")

  override fun toString(): String = "GeneratedJsonAdapter(AccountBalance)"

  override fun fromJson(reader: JsonReader): AccountBalance {
    reader.beginObject()
    var availableBalance: Int? = null
    var currentBalance: Int? = null
    var mask: String? = null
    var lastFetched: Date? = null
    var logo: String? = null
    var linkedAccountMask: String? = null
    var currencySymbol: String? = null
    var currencyCode: String? = null
    while (reader.hasNext()) {
      // For {"current_balance": 500, "foo": 1}, index 1 sets currentBalance to 500, and "foo"
      // yields -1 and is skipped. All other fields stay null.
      when (reader.selectName(options)) {
        0 -> availableBalance = nullableIntAdapter.fromJson(reader)
        1 -> currentBalance = nullableIntAdapter.fromJson(reader)
        2 -> mask = nullableStringAdapter.fromJson(reader)
        3 -> lastFetched = nullableDateAdapter.fromJson(reader)
        4 -> logo = nullableStringAdapter.fromJson(reader)
        5 -> linkedAccountMask = nullableStringAdapter.fromJson(reader)
        6 -> currencySymbol = nullableStringAdapter.fromJson(reader)
        7 -> currencyCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required, so an empty object {} yields an AccountBalance with all eight fields
    // null.
    return AccountBalance(
        availableBalance = availableBalance,
        currentBalance = currentBalance,
        mask = mask,
        lastFetched = lastFetched,
        logo = logo,
        linkedAccountMask = linkedAccountMask,
        currencySymbol = currencySymbol,
        currencyCode = currencyCode
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountBalance?) {
    // Null input is refused instead of being written as JSON null; wrap the adapter in nullSafe()
    // to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available_balance")
    nullableIntAdapter.toJson(writer, value.availableBalance)
    writer.name("current_balance")
    nullableIntAdapter.toJson(writer, value.currentBalance)
    writer.name("mask")
    nullableStringAdapter.toJson(writer, value.mask)
    writer.name("last_fetched")
    nullableDateAdapter.toJson(writer, value.lastFetched)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value.logo)
    writer.name("linked_account_mask")
    nullableStringAdapter.toJson(writer, value.linkedAccountMask)
    writer.name("currency_symbol")
    nullableStringAdapter.toJson(writer, value.currencySymbol)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value.currencyCode)
    writer.endObject()
  }
}
