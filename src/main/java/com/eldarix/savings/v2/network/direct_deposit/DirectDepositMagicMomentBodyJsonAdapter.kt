package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DirectDepositMagicMomentBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DirectDepositMagicMomentBody>() {
  /**
   * Each index here must match its branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "effective_date",
      "title",
      "currency_code",
      "currency_symbol",
      "amount_in_cents",
      "date_info",
      "detail")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "effectiveDate")

  /**
   * This enum adapter accepts only the one CurrencySymbol constant; any other string throws.
   */
  private val nullableCurrencySymbolAdapter: JsonAdapter<CurrencySymbol?> =
      moshi.adapter(CurrencySymbol::class.java, emptySet(), "currencySymbol")

  /**
   * The boxed Integer type lets an absent or null amount stay null; a whole-cent count such as
   * 1250 stands for 12.50, and a non-integer or out-of-range number throws.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "amountInCents")

  override fun toString() = "GeneratedJsonAdapter(${"DirectDepositMagicMomentBody"})"

  /**
   * No field is required: an absent key or a JSON null leaves it null, and an empty object yields
   * all nulls.
   */
  override fun fromJson(reader: JsonReader): DirectDepositMagicMomentBody {
    var effectiveDate: String? = null
    var title: String? = null
    var currencyCode: String? = null
    var currencySymbol: CurrencySymbol? = null
    var amountInCents: Int? = null
    var dateInfo: String? = null
    var detail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> effectiveDate = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> currencyCode = nullableStringAdapter.fromJson(reader)
        3 -> currencySymbol = nullableCurrencySymbolAdapter.fromJson(reader)
        4 -> amountInCents = nullableIntAdapter.fromJson(reader)
        5 -> dateInfo = nullableStringAdapter.fromJson(reader)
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
        currencyCode = currencyCode,
        currencySymbol = currencySymbol,
        amountInCents = amountInCents,
        dateInfo = dateInfo,
        detail = detail
    )
  }

  override fun toJson(writer: JsonWriter, value_: DirectDepositMagicMomentBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are named in this fixed order, null or not.
    writer.beginObject()
    writer.name("effective_date")
    nullableStringAdapter.toJson(writer, value_.effectiveDate)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currency_symbol")
    nullableCurrencySymbolAdapter.toJson(writer, value_.currencySymbol)
    writer.name("amount_in_cents")
    nullableIntAdapter.toJson(writer, value_.amountInCents)
    writer.name("date_info")
    nullableStringAdapter.toJson(writer, value_.dateInfo)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.endObject()
  }
}
