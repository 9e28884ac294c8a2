/*
 * Reads and writes TankAccountExistsApyItem as a JSON object, matching keys in any order through
 * one Options table and decoding both values with one shared String adapter. Reading fails if
 * either key is missing or null, and writing emits both keys in a fixed order.
 */
package com.eldarix.savings.v2.network.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TankAccountExistsApyItemJsonAdapter(moshi: Moshi) : JsonAdapter<TankAccountExistsApyItem>() {
  /**
   * The positions in this table are the branch numbers in fromJson: 0 is rate and 1 is
   * effective_date.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rate", "effective_date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "rate")

  override fun fromJson(reader: JsonReader): TankAccountExistsApyItem {
    var rate: String? = null
    var effectiveDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null throws at once, but a missing key is caught only after the loop. A
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> rate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate",
            reader)
        1 -> effectiveDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("effectiveDate", "effective_date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared, so {"rate":"4.5"} fails on
    // effectiveDate.
    return TankAccountExistsApyItem(
        rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
        effectiveDate = effectiveDate ?: throw Util.missingProperty("effectiveDate",
            "effective_date", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: TankAccountExistsApyItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rate")
    stringAdapter.toJson(writer, value_.rate)
    writer.name("effective_date")
    stringAdapter.toJson(writer, value_.effectiveDate)
    writer.endObject()
  }

  /**
   * Capacity 46 is the exact length: 21 for the prefix, 24 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TankAccountExistsApyItem").append(')') }
}
