/*
 * Converts RefundLoanMatch to and from a JSON object in which every property is required. fromJson
 * walks the keys, dispatches on the index that selectName gives from options and skips unknown
 * keys. An explicit null throws at once, while a key still missing after endObject throws when the
 * constructor arguments are built. toJson writes all six keys in a fixed order and refuses a null
 * value.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class RefundLoanMatchJsonAdapter(moshi: Moshi) : JsonAdapter<RefundLoanMatch>() {
  /**
   * Indices 0 to 5 here must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "purchase_date", "amount", "currency_code", "apr", "transaction_id", "merchant_name"
  )

  /**
   * Purchase dates are decoded by whatever Date adapter moshi supplies; this class fixes no
   * format.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "purchaseDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  /**
   * One string adapter serves currency_code, apr, transaction_id and merchant_name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currencyCode")

  /**
   * 37 is the exact length of GeneratedJsonAdapter(RefundLoanMatch).
   */
  override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RefundLoanMatch").append(')')
      }

  override fun fromJson(reader: JsonReader): RefundLoanMatch {
    var purchaseDate: Date? = null
    var amount: Int? = null
    var currencyCode: String? = null
    var apr: String? = null
    var transactionId: String? = null
    var merchantName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key throws a JsonDataException naming both the property and
        // the JSON key.
        0 -> purchaseDate = dateAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("purchaseDate", "purchase_date", reader)
        1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        2 -> currencyCode = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("currencyCode", "currency_code", reader)
        3 -> apr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apr", "apr", reader)
        4 -> transactionId = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("transactionId", "transaction_id", reader)
        5 -> merchantName = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was never seen is still null and throws here; for example, an object without apr
    // fails only after the whole object has been read.
    return RefundLoanMatch(
      purchaseDate = purchaseDate ?: throw Util.missingProperty("purchaseDate", "purchase_date", reader),
      amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
      currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
      apr = apr ?: throw Util.missingProperty("apr", "apr", reader),
      transactionId = transactionId ?: throw Util.missingProperty("transactionId", "transaction_id", reader),
      merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader)
    )
  }

  /**
   * A RefundLoanMatch cannot hold nulls, so each key is written with a present value.
   */
  override fun toJson(writer: JsonWriter, value_: RefundLoanMatch?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("purchase_date")
    dateAdapter.toJson(writer, value_.purchaseDate)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("apr")
    stringAdapter.toJson(writer, value_.apr)
    writer.name("transaction_id")
    stringAdapter.toJson(writer, value_.transactionId)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.endObject()
  }
}
