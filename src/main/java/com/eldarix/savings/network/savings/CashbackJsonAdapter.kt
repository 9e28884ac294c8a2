/*
 * Reads and writes Cashback as a JSON object with four snake_case keys, using adapters for String,
 * nullable String, Date and Int taken from the Moshi instance. fromJson accepts the keys in any
 * order and gathers them into nullable locals, then builds Cashback. A required key that holds
 * JSON null fails as soon as it is read. A required key that never appears fails only after the
 * whole object has been read. Only merchant_logo_url may be null or missing.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class CashbackJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Cashback>() {
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_name",
      "merchant_logo_url", "purchase_date", "purchase_amount_in_cents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantName")

  /**
   * This resolves the same String type as stringAdapter, but it is declared nullable, so a JSON
   * null for the logo URL is kept as null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "merchantLogoUrl")

  /**
   * This adapter is resolved from the Moshi instance, so the accepted date format is set by
   * whichever Date adapter that instance was built with.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "purchaseDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "purchaseAmountInCents")

  override fun fromJson(reader: JsonReader): Cashback {
    var merchantName: String? = null
    var merchantLogoUrl: String? = null
    var purchaseDate: Date? = null
    // The amount is held as a nullable Int so that a missing amount can be told apart from a real
    // value of 0.
    var purchaseAmountInCents: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> merchantName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader)
        1 -> merchantLogoUrl = nullableStringAdapter.fromJson(reader)
        2 -> purchaseDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseDate",
            "purchase_date", reader)
        3 -> purchaseAmountInCents = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("purchaseAmountInCents", "purchase_amount_in_cents",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with merchant_name and purchase_date but no purchase_amount_in_cents
    // reaches this point with a null amount, so missingProperty is thrown.
    return Cashback(
        merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name",
            reader),
        merchantLogoUrl = merchantLogoUrl,
        purchaseDate = purchaseDate ?: throw Util.missingProperty("purchaseDate", "purchase_date",
            reader),
        purchaseAmountInCents = purchaseAmountInCents ?: throw
            Util.missingProperty("purchaseAmountInCents", "purchase_amount_in_cents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Cashback?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("merchant_logo_url")
    nullableStringAdapter.toJson(writer, value_.merchantLogoUrl)
    writer.name("purchase_date")
    dateAdapter.toJson(writer, value_.purchaseDate)
    writer.name("purchase_amount_in_cents")
    intAdapter.toJson(writer, value_.purchaseAmountInCents)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Cashback").append(')') }
}
