/*
 * Reads and writes the four string rows of the confirmation screen with Moshi, mapping snake_case
 * keys such as transfer_from to camelCase properties. fromJson fills one nullable local per key
 * and throws on an explicit null as soon as it is read. It also throws for any key still absent
 * after the object ends, while unrecognized keys are skipped. toJson emits all four keys in
 * declaration order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTransferOutReviewWebResponseConfirmationScreenCopiesRowsJsonAdapter(
    moshi: Moshi) :
        JsonAdapter<GetTransferOutReviewWebResponseConfirmationScreenCopiesRows>() {
  /**
   * selectName returns indexes 0 to 3 in this list's order, so amount is 0 and transfer_scheduled
   * is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "transfer_from",
      "transfer_to", "transfer_scheduled")

  /**
   * Every property is a String, so this one adapter handles all four; "amount" is only the first
   * name that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  /**
   * A capacity of 81 matches the output: 21 for the prefix, 59 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("GetTransferOutReviewWebResponseConfirmationScreenCopiesRows").append(')')
  }

  public override fun fromJson(reader: JsonReader):
      GetTransferOutReviewWebResponseConfirmationScreenCopiesRows {
    var amount: String? = null
    var transferFrom: String? = null
    var transferTo: String? = null
    var transferScheduled: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          amount = stringAdapter.fromJson(reader)
          // For example, {"amount": null} throws here, while a duplicated amount key keeps the
          // last value read.
          if (amount == null) throw Util.unexpectedNull("amount", "amount", reader)
        }
        1 -> {
          transferFrom = stringAdapter.fromJson(reader)
          if (transferFrom == null) throw Util.unexpectedNull("transferFrom", "transfer_from",
              reader)
        }
        2 -> {
          transferTo = stringAdapter.fromJson(reader)
          if (transferTo == null) throw Util.unexpectedNull("transferTo", "transfer_to", reader)
        }
        3 -> {
          transferScheduled = stringAdapter.fromJson(reader)
          if (transferScheduled == null) throw Util.unexpectedNull("transferScheduled",
              "transfer_scheduled", reader)
        }
      }
    }
    reader.endObject()
    // An object such as {"amount":"10"} gets through the loop but throws here for transferFrom,
    // the first missing property in argument order.
    return GetTransferOutReviewWebResponseConfirmationScreenCopiesRows(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        transferFrom = transferFrom ?: throw Util.missingProperty("transferFrom", "transfer_from",
            reader),
        transferTo = transferTo ?: throw Util.missingProperty("transferTo", "transfer_to", reader),
        transferScheduled = transferScheduled ?: throw Util.missingProperty("transferScheduled",
            "transfer_scheduled", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetTransferOutReviewWebResponseConfirmationScreenCopiesRows?) {
    // Null input is rejected; wrap this adapter with nullSafe() to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("transfer_from")
    stringAdapter.toJson(writer, value_.transferFrom)
    writer.name("transfer_to")
    stringAdapter.toJson(writer, value_.transferTo)
    writer.name("transfer_scheduled")
    stringAdapter.toJson(writer, value_.transferScheduled)
    writer.endObject()
  }
}
