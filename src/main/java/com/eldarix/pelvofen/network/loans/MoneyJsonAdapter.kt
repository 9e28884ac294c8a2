/*
 * Converts Money to and from a JSON object with Moshi's streaming API. fromJson gathers the fields
 * into locals, using an Int adapter for amount and one nullable String adapter for both currency
 * fields. It builds Money after the object ends. Unlike the other fields, amount must be present
 * and non-null, or reading fails.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MoneyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Money>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "amount",
      "currency_code",
      "currency_symbol"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currencyCode")
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(Money)") }

  public override fun fromJson(reader: JsonReader): Money {
    // This is held as Int? so that an absent key can be told apart from a real value, because
    // Money needs a non-null Int.
    var amount: Int? = null
    var currencyCode: String? = null
    var currencySymbol: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "amount": null fails here at once, before the missing-property check is
          // reached.
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        1 -> currencyCode = nullableStringAdapter.fromJson(reader)
        2 -> currencySymbol = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If amount never appeared, as in {"currency_code":"USD"}, this throws a missing-property
    // error instead of building Money.
    return Money(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode = currencyCode,
        currencySymbol = currencySymbol
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Money?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    // amount is a non-null Int, so it is always written as a number.
    intAdapter.toJson(writer, value_.amount)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currency_symbol")
    nullableStringAdapter.toJson(writer, value_.currencySymbol)
    writer.endObject()
  }
}
