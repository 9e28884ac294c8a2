/*
 * Converts a quick amount option between a JSON object with display and value keys and
 * GetTelmeTecMobileResponseQuickAmountOptionItem. fromJson gathers both values into nullable
 * locals, skips unrecognized keys, and builds the item after the object closes. toJson writes
 * display and then value.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class GetTelmeTecMobileResponseQuickAmountOptionItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTelmeTecMobileResponseQuickAmountOptionItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display", "value")

  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "display")

  private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java,
      emptySet(), "value")

  override fun toString(): String =
      "GeneratedJsonAdapter(GetTelmeTecMobileResponseQuickAmountOptionItem)"

  public override
      fun fromJson(reader: JsonReader): GetTelmeTecMobileResponseQuickAmountOptionItem {
    var display: kotlin.String? = null
    // Named value_ because value is both the constructor parameter and the JSON key; it stays null
    // until the value key is read.
    var value_: kotlin.Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> display = stringAdapter.fromJson(reader) ?: throw unexpectedNull("display", "display",
            reader)
        // A JSON null for value throws at once, instead of being treated as an absent key.
        1 -> value_ = intAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"display": "Ten"} with no value key gets this far and fails with
    // missingProperty for value.
    return GetTelmeTecMobileResponseQuickAmountOptionItem(
        display = display ?: throw missingProperty("display", "display", reader),
        value = value_ ?: throw missingProperty("value__", "value", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: GetTelmeTecMobileResponseQuickAmountOptionItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has both keys, since neither property is nullable.
    writer.beginObject()
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
