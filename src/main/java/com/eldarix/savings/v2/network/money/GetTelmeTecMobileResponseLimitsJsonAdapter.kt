/*
 * Reads and writes the limits object, whose keys max_per_transaction, min_per_transaction and
 * daily_remaining each hold a nested limits item. One item adapter, obtained from Moshi once,
 * decodes and encodes all three values, so each nested object goes through the same amount and
 * message handling. fromJson keeps each decoded item in a nullable local and builds the result
 * only after the object ends, so every key must be present and non-null. toJson writes the three
 * keys in a fixed order, whatever order they arrived in.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class GetTelmeTecMobileResponseLimitsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTelmeTecMobileResponseLimits>() {
  /**
   * These positions are the indices 0, 1 and 2 that the when branches switch on; reordering the
   * names without changing the branches would swap fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("max_per_transaction", "min_per_transaction", "daily_remaining")

  private val getTelmeTecMobileResponseLimitsItemAdapter:
      JsonAdapter<GetTelmeTecMobileResponseLimitsItem> = moshi.adapter(
      GetTelmeTecMobileResponseLimitsItem::class.java, emptySet(),
      "maxPerTransaction")

  override fun toString(): String = "GeneratedJsonAdapter(GetTelmeTecMobileResponseLimits)"

  public override fun fromJson(reader: JsonReader): GetTelmeTecMobileResponseLimits {
    var maxPerTransaction: GetTelmeTecMobileResponseLimitsItem? = null
    var minPerTransaction: GetTelmeTecMobileResponseLimitsItem? = null
    var dailyRemaining: GetTelmeTecMobileResponseLimitsItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means a key outside options; its name and whole value, even a nested
      // object, are skipped so that extra keys do not fail the parse.
      when (reader.selectName(options)) {
        0 -> maxPerTransaction = getTelmeTecMobileResponseLimitsItemAdapter.fromJson(reader)
            ?: throw unexpectedNull("maxPerTransaction", "max_per_transaction", reader)
        1 -> minPerTransaction = getTelmeTecMobileResponseLimitsItemAdapter.fromJson(reader)
            ?: throw unexpectedNull("minPerTransaction", "min_per_transaction", reader)
        2 -> dailyRemaining = getTelmeTecMobileResponseLimitsItemAdapter.fromJson(reader)
            ?: throw unexpectedNull("dailyRemaining", "daily_remaining", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null fails earlier, at its own key, through unexpectedNull, while an absent key fails
    // only here, through missingProperty.
    return GetTelmeTecMobileResponseLimits(
        maxPerTransaction = maxPerTransaction ?: throw missingProperty("maxPerTransaction",
            "max_per_transaction", reader),
        minPerTransaction = minPerTransaction ?: throw missingProperty("minPerTransaction",
            "min_per_transaction", reader),
        dailyRemaining = dailyRemaining ?: throw missingProperty("dailyRemaining", "daily_remaining",
            reader)
    )
  }

  /**
   * The parameter is nullable only to match JsonAdapter; a null limits value must be handled by
   * wrapping this adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: GetTelmeTecMobileResponseLimits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max_per_transaction")
    getTelmeTecMobileResponseLimitsItemAdapter.toJson(writer, value_.maxPerTransaction)
    writer.name("min_per_transaction")
    getTelmeTecMobileResponseLimitsItemAdapter.toJson(writer, value_.minPerTransaction)
    writer.name("daily_remaining")
    getTelmeTecMobileResponseLimitsItemAdapter.toJson(writer, value_.dailyRemaining)
    writer.endObject()
  }
}
