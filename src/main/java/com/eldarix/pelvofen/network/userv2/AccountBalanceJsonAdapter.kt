/*
 * Converts AccountBalance objects to and from a JSON object with six snake_case keys, each of them
 * optional. fromJson maps each matched key index to a local variable and builds the object after
 * leaving the JSON object, and toJson writes the same keys back in table order. The three value
 * adapters are fetched once at construction and shared by fields of the same type.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class AccountBalanceJsonAdapter(moshi: Moshi) : JsonAdapter<AccountBalance>() {
  /**
   * Positions here must match the when branches in fromJson, with available_balance at 0 and
   * debit_limit at 5, so reordering or inserting a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available_balance",
      "current_balance", "mask", "last_fetched", "logo", "debit_limit")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "availableBalance", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "mask", "adapter(...)")

  private val nullableDateAdapter: JsonAdapter<Date?> =
      MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "lastFetched", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(36, "GeneratedJsonAdapter(AccountBalance)", "toString(...)")

  override fun fromJson(reader: JsonReader): AccountBalance {
    var availableBalance: Int? = null
    var currentBalance: Int? = null
    var mask: String? = null
    var lastFetched: Date? = null
    var logo: String? = null
    var debitLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and a key that never appears leaves its variable
      // null, so {"mask":"1234"} yields an AccountBalance whose other five fields are null.
      when (reader.selectName(options)) {
        0 -> availableBalance = nullableIntAdapter.fromJson(reader)
        1 -> currentBalance = nullableIntAdapter.fromJson(reader)
        2 -> mask = nullableStringAdapter.fromJson(reader)
        3 -> lastFetched = nullableDateAdapter.fromJson(reader)
        4 -> logo = nullableStringAdapter.fromJson(reader)
        5 -> debitLimit = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountBalance(
        availableBalance = availableBalance,
        currentBalance = currentBalance,
        mask = mask,
        lastFetched = lastFetched,
        logo = logo,
        debitLimit = debitLimit
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountBalance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key name is emitted even when its field is null; whether a null value actually shows
    // up in the output follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("available_balance")
    nullableIntAdapter.toJson(writer, value_.availableBalance)
    writer.name("current_balance")
    nullableIntAdapter.toJson(writer, value_.currentBalance)
    writer.name("mask")
    nullableStringAdapter.toJson(writer, value_.mask)
    writer.name("last_fetched")
    nullableDateAdapter.toJson(writer, value_.lastFetched)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("debit_limit")
    nullableIntAdapter.toJson(writer, value_.debitLimit)
    writer.endObject()
  }
}
