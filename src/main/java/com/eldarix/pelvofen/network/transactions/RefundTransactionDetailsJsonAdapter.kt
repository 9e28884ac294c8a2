/*
 * Reads and writes RefundTransactionDetails as a JSON object through Moshi, with the same five
 * keys and rules as the header adapter. fromJson stores recognised values in nullable locals,
 * skips unknown keys and constructs the object after endObject, failing on any absent field.
 * toJson emits every field in options order.
 */
package com.eldarix.pelvofen.network.transactions

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class RefundTransactionDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<RefundTransactionDetails>() {
  /**
   * selectName returns the position of a key in this list, which the when branches in fromJson
   * match by number; reordering keys means renumbering branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "refund_title", "amount",
      "currency_code", "refund_date")

  /**
   * Shared by the three String fields: uuid, refund_title and currency_code.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "uuid", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi,
      Int::class.javaPrimitiveType, "amount", "adapter(...)")

  private val dateAdapter: JsonAdapter<Date> = MoshiAdapterLookup.adapterFor(moshi, Date::class.java,
      "refundDate", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(46,
      "GeneratedJsonAdapter(RefundTransactionDetails)", "toString(...)")

  /**
   * Each local stays null until its key is read; a duplicate key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): RefundTransactionDetails {
    reader.beginObject()
    var uuid: String? = null
    var refundTitle: String? = null
    var amount: Int? = null
    var currencyCode: String? = null
    var refundDate: Date? = null
    while (reader.hasNext()) {
      // A result of -1 means the key is not one of the five, so its name and value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key present with a JSON null value throws unexpectedNull immediately, naming both
        // property and key.
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        1 -> refundTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundTitle", "refund_title", reader)
        2 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        3 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
            "currency_code", reader)
        4 -> refundDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundDate", "refund_date",
            reader)
      }
    }
    reader.endObject()
    // Absent keys surface here in property order: an object with uuid, refund_title and amount
    // only fails on currency_code.
    return RefundTransactionDetails(
    uuid =  uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        refundTitle =  refundTitle ?: throw Util.missingProperty("refundTitle", "refund_title", reader),
        amount =  amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode =  currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
        refundDate =  refundDate ?: throw Util.missingProperty("refundDate", "refund_date", reader)
    )
  }

  /**
   * Nulls are rejected rather than written; callers must use nullSafe() to emit JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RefundTransactionDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("refund_title")
    stringAdapter.toJson(writer, value_.refundTitle)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("refund_date")
    dateAdapter.toJson(writer, value_.refundDate)
    writer.endObject()
  }
}
