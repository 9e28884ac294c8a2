/*
 * Converts between JSON objects and GetTelmeTecWebResponseConfirmationScreenCopiesRows by
 * streaming through a Moshi JsonReader or JsonWriter. Reading routes each key by its option index
 * into a nullable local and builds the data class only after the object closes and every field is
 * checked. One shared String adapter serves all five fields both ways.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetTelmeTecWebResponseConfirmationScreenCopiesRowsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTelmeTecWebResponseConfirmationScreenCopiesRows>() {
  /**
   * These indices drive the branches in fromJson, from amount at 0 to transfer_scheduled at 4, so
   * adding or reordering a key means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "transfer_from",
      "transfer_to", "frequency", "transfer_scheduled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  override fun toString(): String = buildString(77) {
    append("GeneratedJsonAdapter(").append("GetTelmeTecWebResponseConfirmationScreenCopiesRows").append(')')
  }


  override fun fromJson(reader: JsonReader): GetTelmeTecWebResponseConfirmationScreenCopiesRows {
    var amount: String? = null
    var transferFrom: String? = null
    var transferTo: String? = null
    var frequency: String? = null
    var transferScheduled: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a known key fails here at once, unlike an absent key, which is
        // caught only after endObject.
        0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        1 -> transferFrom = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transferFrom", "transfer_from", reader)
        2 -> transferTo = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transferTo", "transfer_to", reader)
        3 -> frequency = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("frequency", "frequency", reader)
        4 -> transferScheduled = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transferScheduled", "transfer_scheduled", reader)
      }
    }
    reader.endObject()
    // Absent keys are checked in declaration order, so an object lacking both amount and frequency
    // reports amount first.
    if (amount == null) {
      throw Util.missingProperty("amount", "amount", reader)
    }
    if (transferFrom == null) {
      throw Util.missingProperty("transferFrom", "transfer_from", reader)
    }
    if (transferTo == null) {
      throw Util.missingProperty("transferTo", "transfer_to", reader)
    }
    if (frequency == null) {
      throw Util.missingProperty("frequency", "frequency", reader)
    }
    if (transferScheduled == null) {
      throw Util.missingProperty("transferScheduled", "transfer_scheduled", reader)
    }
    return GetTelmeTecWebResponseConfirmationScreenCopiesRows(
        amount = amount,
        transferFrom = transferFrom,
        transferTo = transferTo,
        frequency = frequency,
        transferScheduled = transferScheduled
        )
  }

  /**
   * A null value throws instead of writing JSON null, and keys are always written in the same
   * order as options.
   */
  override fun toJson(writer: JsonWriter, value_: GetTelmeTecWebResponseConfirmationScreenCopiesRows?) {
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
    writer.name("frequency")
    stringAdapter.toJson(writer, value_.frequency)
    writer.name("transfer_scheduled")
    stringAdapter.toJson(writer, value_.transferScheduled)
    writer.endObject()
  }
}
