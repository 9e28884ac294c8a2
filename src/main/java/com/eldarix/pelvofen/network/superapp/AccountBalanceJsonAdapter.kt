/*
 * Reads and writes AccountBalance as a JSON object, delegating each value to a nullable Int,
 * String or Date adapter fetched once from the Moshi instance at construction. fromJson walks the
 * object's keys, matches each against the options table by index, keeps the value in a local, and
 * builds the data class only after the object closes. toJson emits all eight names in a fixed
 * order; whether null values actually appear in the output depends on the writer's serializeNulls
 * setting.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date
import kotlin.collections.emptySet

class AccountBalanceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountBalance>() {
  /**
   * The position of each name here is the number matched in fromJson's when, so reordering or
   * inserting a name must be mirrored there; for example "mask" is index 2 and "currency_code" is
   * 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available_balance",
      "current_balance", "mask", "linked_account_mask", "last_fetched", "logo", "currency_symbol",
      "currency_code")

  /**
   * One Int adapter serves both balance fields; the last argument is only the property name Moshi
   * reports in error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "availableBalance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mask")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "lastFetched")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AccountBalance").append(')') }

  override fun fromJson(reader: JsonReader): AccountBalance {
    var availableBalance: Int? = null
    var currentBalance: Int? = null
    var mask: String? = null
    var linkedAccountMask: String? = null
    var lastFetched: Date? = null
    var logo: String? = null
    var currencySymbol: String? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not listed; a repeated
      // key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> availableBalance = nullableIntAdapter.fromJson(reader)
        1 -> currentBalance = nullableIntAdapter.fromJson(reader)
        2 -> mask = nullableStringAdapter.fromJson(reader)
        3 -> linkedAccountMask = nullableStringAdapter.fromJson(reader)
        4 -> lastFetched = nullableDateAdapter.fromJson(reader)
        5 -> logo = nullableStringAdapter.fromJson(reader)
        6 -> currencySymbol = nullableStringAdapter.fromJson(reader)
        7 -> currencyCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value as well keeps the reader positioned on the next name, so extra
          // fields from the server do not break decoding.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required here: any field whose key never appeared keeps its initial null.
    return AccountBalance(
        availableBalance = availableBalance,
        currentBalance = currentBalance,
        mask = mask,
        linkedAccountMask = linkedAccountMask,
        lastFetched = lastFetched,
        logo = logo,
        currencySymbol = currencySymbol,
        currencyCode = currencyCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountBalance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options, though JSON readers do not depend on that
    // order.
    writer.beginObject()
    writer.name("available_balance")
    nullableIntAdapter.toJson(writer, value_.availableBalance)
    writer.name("current_balance")
    nullableIntAdapter.toJson(writer, value_.currentBalance)
    writer.name("mask")
    nullableStringAdapter.toJson(writer, value_.mask)
    writer.name("linked_account_mask")
    nullableStringAdapter.toJson(writer, value_.linkedAccountMask)
    writer.name("last_fetched")
    nullableDateAdapter.toJson(writer, value_.lastFetched)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("currency_symbol")
    nullableStringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }
}
