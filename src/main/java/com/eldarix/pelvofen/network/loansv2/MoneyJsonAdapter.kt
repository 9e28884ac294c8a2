/*
 * Reads and writes Money JSON through Moshi. Unlike the optional strings, amount is mandatory and
 * is checked twice. An explicit null, as in {"amount":null}, fails at once with unexpectedNull. A
 * missing key, as in {"currency_code":"USD"}, fails after the object closes with missingProperty.
 * Unknown keys are skipped, and toJson always writes all three keys in a fixed order.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// THIS FILE IS AUTO-GENERATED. ATTEMPT AT YOUR OWN RISK.
class MoneyJsonAdapter(moshi: Moshi) : JsonAdapter<Money>() {
  /**
   * The indexes 0 amount, 1 currency_code and 2 currency_symbol must line up with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency_code",
      "currency_symbol")

  /**
   * This adapter is built for the primitive int type, so the amount is read as a plain integer
   * rather than a nullable boxed value.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currencyCode")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Money").append(')') }

  override fun fromJson(reader: JsonReader): Money {
    // The local is Int? so that a still-null value after the loop means the key never appeared.
    var amount: Int? = null
    var currencyCode: String? = null
    var currencySymbol: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        // The currency fields tolerate both null values and missing keys.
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
    // This check runs only after endObject, so a missing amount is reported once the whole object
    // has been read.
    return Money(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode = currencyCode,
        currencySymbol = currencySymbol
    )
  }

  override fun toJson(writer: JsonWriter, value_: Money?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    // amount is always present on the model, so it is always written as a number.
    intAdapter.toJson(writer, value_.amount)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currency_symbol")
    nullableStringAdapter.toJson(writer, value_.currencySymbol)
    writer.endObject()
  }
}
