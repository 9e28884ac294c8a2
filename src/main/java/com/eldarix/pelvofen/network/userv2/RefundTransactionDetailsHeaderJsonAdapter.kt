/*
 * Reads and writes RefundTransactionDetailsHeader as a flat JSON object with five keys, sharing
 * one String adapter for the three text fields and using Int and Date adapters from Moshi.
 * fromJson gathers values into nullable locals as keys arrive in any order and skips unknown keys.
 * After the object closes it checks that each required key was seen before it builds the header. A
 * key given as JSON null fails at once, but a key that never appears fails only at construction.
 * toJson rejects a null header and writes the keys in declaration order.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class RefundTransactionDetailsHeaderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefundTransactionDetailsHeader>() {
  /**
   * selectName returns the position in this list, so reordering these names means renumbering the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "refund_title", "amount",
      "currency_code", "refund_date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "amount")

  /**
   * The Moshi instance must supply a Date adapter, and that adapter decides the text format of
   * refund_date in both directions.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "refundDate")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RefundTransactionDetailsHeader").append(')') }

  public override fun fromJson(reader: JsonReader): RefundTransactionDetailsHeader {
    var uuid: String? = null
    var refundTitle: String? = null
    var amount: Int? = null
    var currencyCode: String? = null
    var refundDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here and names both the property and its JSON key, before any
        // later keys are read.
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        1 -> refundTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundTitle",
            "refund_title", reader)
        2 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        3 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
            "currency_code", reader)
        4 -> refundDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundDate", "refund_date",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discarding the name and then the value keeps the reader in step for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null. For example,
    // {"uuid":"a","refund_title":"b"} passes the first two checks and then throws a
    // missing-property error for amount.
    return RefundTransactionDetailsHeader(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        refundTitle = refundTitle ?: throw Util.missingProperty("refundTitle", "refund_title", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
        refundDate = refundDate ?: throw Util.missingProperty("refundDate", "refund_date", reader)
    )
  }

  /**
   * A non-null header always yields all five keys, because every field is non-null.
   */
  public override fun toJson(writer: JsonWriter, `value_`: RefundTransactionDetailsHeader?) {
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
