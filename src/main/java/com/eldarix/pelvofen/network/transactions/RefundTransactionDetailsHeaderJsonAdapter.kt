/*
 * Converts RefundTransactionDetailsHeader to and from a JSON object with Moshi. fromJson gathers
 * each known key into a nullable local, skips unknown keys, and builds the header only after the
 * object closes with every field seen. toJson writes the five keys back in a fixed order.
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

class RefundTransactionDetailsHeaderJsonAdapter(moshi: Moshi) :
    JsonAdapter<RefundTransactionDetailsHeader>() {
  /**
   * Key order here fixes the indices selectName returns, so the when branches 0 to 4 in fromJson
   * depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "refund_title", "amount",
      "currency_code", "refund_date")

  /**
   * This one String adapter serves uuid, refund_title and currency_code.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "uuid", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi,
      Int::class.javaPrimitiveType, "amount", "adapter(...)")

  private val dateAdapter: JsonAdapter<Date> = MoshiAdapterLookup.adapterFor(moshi, Date::class.java,
      "refundDate", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(52,
      "GeneratedJsonAdapter(RefundTransactionDetailsHeader)", "toString(...)")

  /**
   * Locals start null so a key never seen can be told from one that was read; a repeated key keeps
   * its last value.
   */
  override fun fromJson(reader: JsonReader): RefundTransactionDetailsHeader {
    reader.beginObject()
    var uuid: String? = null
    var refundTitle: String? = null
    var amount: Int? = null
    var currencyCode: String? = null
    var refundDate: Date? = null
    while (reader.hasNext()) {
      // Any key not in options gives -1, and both its name and value are skipped so extra fields
      // are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a known key fails here at once rather than at the missing-key
        // check.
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
    // Missing keys are checked in property order, so an object holding only uuid and amount fails
    // on refund_title first.
    return RefundTransactionDetailsHeader(
    uuid =  uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        refundTitle =  refundTitle ?: throw Util.missingProperty("refundTitle", "refund_title", reader),
        amount =  amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode =  currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
        refundDate =  refundDate ?: throw Util.missingProperty("refundDate", "refund_date", reader)
    )
  }

  /**
   * A null value throws, so nullable use needs the adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RefundTransactionDetailsHeader?) {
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
