/*
 * Reads and writes AffirmAccountInfo as a JSON object of seven optional keys. Each recognised key
 * is decoded by one of four shared adapters and stored in a local variable. Unknown keys are
 * skipped, and absent or null keys leave their fields null. The Date and State conversions come
 * from whatever adapters the supplied Moshi instance returns for those types.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class AffirmAccountInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmAccountInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("balance", "last_fetched", "logo",
      "currency_symbol", "currency_code", "state", "savings_state")
  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null can become a null balance.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "balance")
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "lastFetched")
  /**
   * This one String adapter is reused for logo, currency_symbol, currency_code and savings_state.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "logo")
  private val nullableStateAdapter: JsonAdapter<AffirmAccountInfo.State?> =
      moshi.adapter(AffirmAccountInfo.State::class.java, emptySet(), "state")
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(AffirmAccountInfo)") }
  /**
   * No field is required, so there is no unexpectedNull or missingProperty check; {} yields an
   * instance with all seven fields null.
   */
  override fun fromJson(reader: JsonReader): AffirmAccountInfo {
    var balance: Int? = null
    var lastFetched: Date? = null
    var logo: String? = null
    var currencySymbol: String? = null
    var currencyCode: String? = null
    var state: AffirmAccountInfo.State? = null
    var savingsState: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> balance = nullableIntAdapter.fromJson(reader)
        1 -> lastFetched = nullableDateAdapter.fromJson(reader)
        2 -> logo = nullableStringAdapter.fromJson(reader)
        3 -> currencySymbol = nullableStringAdapter.fromJson(reader)
        4 -> currencyCode = nullableStringAdapter.fromJson(reader)
        5 -> state = nullableStateAdapter.fromJson(reader)
        6 -> savingsState = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AffirmAccountInfo(
      balance = balance,
      lastFetched = lastFetched,
      logo = logo,
      currencySymbol = currencySymbol,
      currencyCode = currencyCode,
      state = state,
      savingsState = savingsState
    )
  }
  override fun toJson(writer: JsonWriter, value_: AffirmAccountInfo?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Every name is written even when its value is null; whether those nulls appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("balance")
    nullableIntAdapter.toJson(writer, value_.balance)
    writer.name("last_fetched")
    nullableDateAdapter.toJson(writer, value_.lastFetched)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("currency_symbol")
    nullableStringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("state")
    nullableStateAdapter.toJson(writer, value_.state)
    writer.name("savings_state")
    nullableStringAdapter.toJson(writer, value_.savingsState)
    writer.endObject()
  }
}
