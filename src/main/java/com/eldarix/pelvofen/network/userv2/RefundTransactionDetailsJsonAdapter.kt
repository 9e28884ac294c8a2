/*
 * Reads and writes RefundTransactionDetails as a JSON object with the keys uuid, refund_title,
 * amount, currency_code and refund_date. Each key is decoded by a String, Int or Date adapter
 * obtained once from Moshi and reused. fromJson keeps a nullable local for each key, accepts keys
 * in any order and ignores names that are not in the option list. Once the object ends, every
 * local must be set or the read throws. toJson writes a non-null value back under the same
 * snake-case names.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class RefundTransactionDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefundTransactionDetails>() {
  /**
   * Indices 0 to 4 of this list drive the when branches in fromJson, so the two must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "refund_title", "amount",
      "currency_code", "refund_date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "amount")

  /**
   * Parsing and formatting of refund_date follow whichever Date adapter the Moshi instance
   * provides.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "refundDate")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RefundTransactionDetails").append(')') }

  public override fun fromJson(reader: JsonReader): RefundTransactionDetails {
    var uuid: String? = null
    var refundTitle: String? = null
    var amount: Int? = null
    var currencyCode: String? = null
    var refundDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The elvis check separates a present-but-null value from an absent key; only the first
        // case fails at this point.
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        1 -> refundTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundTitle",
            "refund_title", reader)
        // amount must be a JSON number that fits an Int, or the int adapter fails while reading.
        2 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        3 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
            "currency_code", reader)
        4 -> refundDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundDate", "refund_date",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, nested structures included, so extra server fields do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run in parameter order. An object that lacks both currency_code
    // and refund_date reports only currency_code.
    return RefundTransactionDetails(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        refundTitle = refundTitle ?: throw Util.missingProperty("refundTitle", "refund_title", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
        refundDate = refundDate ?: throw Util.missingProperty("refundDate", "refund_date", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: RefundTransactionDetails?) {
    // The null check comes first because the writer has already started no object at this point.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, `value_`.uuid)
    writer.name("refund_title")
    stringAdapter.toJson(writer, `value_`.refundTitle)
    writer.name("amount")
    intAdapter.toJson(writer, `value_`.amount)
    writer.name("currency_code")
    stringAdapter.toJson(writer, `value_`.currencyCode)
    writer.name("refund_date")
    dateAdapter.toJson(writer, `value_`.refundDate)
    writer.endObject()
  }
}
