/*
 * Reads and writes DirectDepositMagicMomentBody as a JSON object keyed by the snake_case names.
 * Six String fields go through one nullable String adapter, and amount_in_cents goes through a
 * nullable Int adapter. fromJson starts every field at null, fills the ones whose keys appear, and
 * constructs the body once the object closes, so absent keys stay null. toJson writes all seven
 * keys in the same order as the options table.
 */
package com.eldarix.savings.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DirectDepositMagicMomentBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<DirectDepositMagicMomentBody>() {
  /**
   * Positions 0 to 6 here are the branch numbers in fromJson's when; reordering one without the
   * other assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("effective_date", "title",
      "amount_in_cents", "date_info", "currency_symbol", "currency_code", "detail")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "effectiveDate")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null reads as null instead of
   * failing as it would for a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "amountInCents")

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("DirectDepositMagicMomentBody").append(')')
  }

  override fun fromJson(reader: JsonReader): DirectDepositMagicMomentBody {
    var effectiveDate: String? = null
    var title: String? = null
    var amountInCents: Int? = null
    var dateInfo: String? = null
    var currencySymbol: String? = null
    var currencyCode: String? = null
    var detail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"amount_in_cents": 1250, "extra": true}, selectName gives 2 and then -1, so
      // amountInCents becomes 1250 and "extra" is skipped. A repeated key overwrites its earlier
      // value.
      when (reader.selectName(options)) {
        0 -> effectiveDate = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> amountInCents = nullableIntAdapter.fromJson(reader)
        3 -> dateInfo = nullableStringAdapter.fromJson(reader)
        4 -> currencySymbol = nullableStringAdapter.fromJson(reader)
        5 -> currencyCode = nullableStringAdapter.fromJson(reader)
        6 -> detail = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DirectDepositMagicMomentBody(
        effectiveDate = effectiveDate,
        title = title,
        amountInCents = amountInCents,
        dateInfo = dateInfo,
        currencySymbol = currencySymbol,
        currencyCode = currencyCode,
        detail = detail
    )
  }

  override fun toJson(writer: JsonWriter, value_: DirectDepositMagicMomentBody?) {
    if (value_ == null) {
      // Rejects a null top-level value instead of writing JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("effective_date")
    nullableStringAdapter.toJson(writer, value_.effectiveDate)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("amount_in_cents")
    nullableIntAdapter.toJson(writer, value_.amountInCents)
    writer.name("date_info")
    nullableStringAdapter.toJson(writer, value_.dateInfo)
    writer.name("currency_symbol")
    nullableStringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.endObject()
  }
}
