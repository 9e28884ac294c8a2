/*
 * Turns a JSON object with the keys "title" and "amount" into a ManagePageModule.BalanceValue and
 * back, with one String adapter shared by both values. fromJson fills local slots as names match
 * and skips any other name. It builds the value only after the object closes, so key order does
 * not matter.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ManagePageModule_BalanceValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManagePageModule.BalanceValue>() {
  /**
   * Index order here drives the when in fromJson: 0 is title and 1 is amount, and any other name
   * yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "amount")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The capacity of 51 is the exact length: 21 for the prefix, 29 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ManagePageModule.BalanceValue").append(')') }

  public override fun fromJson(reader: JsonReader): ManagePageModule.BalanceValue {
    var title: String? = null
    var amount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null throws here at once, while an absent key throws only
        // after endObject; a repeated key keeps its last value.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ManagePageModule.BalanceValue(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ManagePageModule.BalanceValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
