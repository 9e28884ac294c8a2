/*
 * Reads and writes the three-string rows object with Moshi. fromJson matches keys by index against
 * options in any order, stores each value in a nullable local, skips unknown keys, and once the
 * object closes it throws for any key still missing. toJson writes the three keys in a fixed
 * order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetTransferOutReviewWebResponseTransferOutFormCopiesRowsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTransferOutReviewWebResponseTransferOutFormCopiesRows>() {
  /**
   * Indices 0 to 2 here match the when branches below, so the two must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "transfer_to",
      "transfer_scheduled")

  /**
   * The same String adapter serves all three properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  override fun toString(): String =
      "GeneratedJsonAdapter(GetTransferOutReviewWebResponseTransferOutFormCopiesRows)"

  override
      fun fromJson(reader: JsonReader): GetTransferOutReviewWebResponseTransferOutFormCopiesRows {
    // Null means the key has not been seen yet; if a key repeats, the later value wins.
    var amount: String? = null
    var transferTo: String? = null
    var transferScheduled: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        1 -> transferTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferTo",
            "transfer_to", reader)
        2 -> transferScheduled = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transferScheduled", "transfer_scheduled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well, so the reader stays lined up on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, input lacking transfer_scheduled throws missingProperty for it.
    return GetTransferOutReviewWebResponseTransferOutFormCopiesRows(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        transferTo = transferTo ?: throw Util.missingProperty("transferTo", "transfer_to", reader),
        transferScheduled = transferScheduled ?: throw Util.missingProperty("transferScheduled",
            "transfer_scheduled", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: GetTransferOutReviewWebResponseTransferOutFormCopiesRows?) {
    // A null value is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is always amount, transfer_to, transfer_scheduled.
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("transfer_to")
    stringAdapter.toJson(writer, value_.transferTo)
    writer.name("transfer_scheduled")
    stringAdapter.toJson(writer, value_.transferScheduled)
    writer.endObject()
  }
}
