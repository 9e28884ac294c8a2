/*
 * Reads and writes one deposit-form row as a JSON object with four string fields. fromJson walks
 * the object's keys and matches each one against the options table by index. It decodes matching
 * values with one shared string adapter, discards unknown keys, and builds the row only after the
 * object closes, failing on any field that never appeared. toJson writes the same four keys in a
 * fixed order through the same adapter.
 */
package com.eldarix.savings.v2.network.money

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTelmeTecWebResponseDepositFormCopiesRowsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTelmeTecWebResponseDepositFormCopiesRows>() {
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(70,
      "GeneratedJsonAdapter(GetTelmeTecWebResponseDepositFormCopiesRows)", "toString(...)")

  /**
   * A name's position in this list is the index that selectName returns, so the order must match
   * the when branches in fromJson: 0 is amount and 3 is transfer_scheduled.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "transfer_from",
      "frequency",
      "transfer_scheduled")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "amount", "adapter(...)")

  override fun fromJson(reader: JsonReader): GetTelmeTecWebResponseDepositFormCopiesRows {
    var amount: String? = null
    var transferFrom: String? = null
    var frequency: String? = null
    var transferScheduled: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      val _index = reader.selectName(options)
      when (_index) {
        -1 -> { reader.skipName(); reader.skipValue() }
        // A null result from the adapter throws at once instead of waiting for the
        // missing-property check. A repeated key overwrites the earlier value.
        0 -> amount = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("amount", "amount", reader)
        1 -> transferFrom = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("transferFrom", "transfer_from", reader)
        2 -> frequency = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("frequency", "frequency", reader)
        3 -> transferScheduled = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("transferScheduled", "transfer_scheduled", reader)
      }
    }
    reader.endObject()
    // A key that was never seen leaves its local null, which throws here. For example, an object
    // holding only amount fails on transfer_from.
    return GetTelmeTecWebResponseDepositFormCopiesRows(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        transferFrom = transferFrom ?: throw Util.missingProperty("transferFrom", "transfer_from",
            reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        transferScheduled = transferScheduled ?: throw Util.missingProperty("transferScheduled",
            "transfer_scheduled", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: GetTelmeTecWebResponseDepositFormCopiesRows?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("transfer_from")
    stringAdapter.toJson(writer, value_.transferFrom)
    writer.name("frequency")
    stringAdapter.toJson(writer, value_.frequency)
    writer.name("transfer_scheduled")
    stringAdapter.toJson(writer, value_.transferScheduled)
    writer.endObject()
  }
}
