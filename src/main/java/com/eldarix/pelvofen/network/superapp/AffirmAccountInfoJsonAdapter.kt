/*
 * Reads and writes AffirmAccountInfo as a JSON object, handing each value to a nullable Int, Date,
 * String or State adapter taken from the Moshi instance when the adapter is built. fromJson reads
 * keys in whatever order they arrive, matching each to an options index and keeping the value in a
 * local until the object ends, then constructs the data class. toJson always emits the seven names
 * in one fixed order, and the writer's serializeNulls setting decides whether null values are
 * kept.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date
import kotlin.collections.emptySet

class AffirmAccountInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AffirmAccountInfo>() {
  /**
   * Indices 0 to 6 here drive the when in fromJson; for example "state" is 5 and "savings_state"
   * is 6, so any reordering must be applied to both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("balance", "last_fetched", "logo",
      "currency_symbol", "currency_code", "state", "savings_state")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "balance")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "lastFetched")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "logo")

  /**
   * The enum goes through its own adapter, so a JSON string must match a State constant name,
   * while savingsState is read as plain text.
   */
  private val nullableStateAdapter: JsonAdapter<AffirmAccountInfo.State?> =
      moshi.adapter(AffirmAccountInfo.State::class.java, emptySet(), "state")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AffirmAccountInfo").append(')') }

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
      // A key outside options yields -1; a repeated key overwrites the value already stored in its
      // local.
      when (reader.selectName(options)) {
        0 -> balance = nullableIntAdapter.fromJson(reader)
        1 -> lastFetched = nullableDateAdapter.fromJson(reader)
        2 -> logo = nullableStringAdapter.fromJson(reader)
        3 -> currencySymbol = nullableStringAdapter.fromJson(reader)
        4 -> currencyCode = nullableStringAdapter.fromJson(reader)
        5 -> state = nullableStateAdapter.fromJson(reader)
        6 -> savingsState = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value lets unexpected server fields pass without ending
          // the loop early.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Because every property is nullable, no missing-key check is needed before construction.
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
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writing goes straight into the object; a null value_ has already been rejected above rather
    // than written as JSON null.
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
