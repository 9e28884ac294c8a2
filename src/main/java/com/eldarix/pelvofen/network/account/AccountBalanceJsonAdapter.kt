/*
 * Converts between JSON objects and AccountBalance using a fixed key table and one Moshi adapter
 * per value type, all looked up once at construction. fromJson starts each field at null and
 * overwrites it whenever its key is read, so absent keys stay null and a repeated key keeps its
 * last value. toJson writes the five keys in a fixed order.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

public class AccountBalanceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountBalance>() {
  /**
   * Key order must match the numeric branches in fromJson, since selectName returns a key's
   * position in this table or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available_balance",
      "current_balance", "mask", "last_fetched", "logo")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
    emptySet(), "availableBalance")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "mask")

  /**
   * Moshi has no built-in Date adapter, so the Moshi passed in must have one registered or
   * construction fails.
   */
  private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "lastFetched")

  public override fun toString(): String = "GeneratedJsonAdapter(AccountBalance)"

  public override fun fromJson(reader: JsonReader): AccountBalance {
    var availableBalance: Int? = null
    var currentBalance: Int? = null
    var mask: String? = null
    var lastFetched: Date? = null
    var logo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> availableBalance = integerAdapter.fromJson(reader)
        1 -> currentBalance = integerAdapter.fromJson(reader)
        2 -> mask = stringAdapter.fromJson(reader)
        3 -> lastFetched = dateAdapter.fromJson(reader)
        4 -> logo = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, hence skipName first;
          // {"available_balance":1200,"extra":5} thus yields availableBalance 1200 and four nulls.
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
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: AccountBalance?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available_balance")
    integerAdapter.toJson(writer, value.availableBalance)
    writer.name("current_balance")
    integerAdapter.toJson(writer, value.currentBalance)
    writer.name("mask")
    stringAdapter.toJson(writer, value.mask)
    writer.name("last_fetched")
    dateAdapter.toJson(writer, value.lastFetched)
    writer.name("logo")
    stringAdapter.toJson(writer, value.logo)
    writer.endObject()
  }
}
