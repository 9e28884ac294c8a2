/*
 * Reads and writes Income through Moshi. fromJson collects the two fields into nullable locals and
 * builds Income only once both are present, while toJson writes them back under their JSON names.
 * Field values go through Moshi's own Int and IncomeFrequency adapters, which are created once at
 * construction.
 */
package com.eldarix.guarantee.network.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class IncomeJsonAdapter(moshi: Moshi) : JsonAdapter<Income>() {
  /**
   * Order matters here: selectName returns 0 for amount and 1 for frequency, which matches the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "amount",
      "frequency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "_amount")

  private val incomeFrequencyAdapter: JsonAdapter<Income.IncomeFrequency> =
      moshi.adapter(Income.IncomeFrequency::class.java, emptySet(), "frequency")

  @Suppress("DEPRECATION")
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Income").append(')')
  }

  @Suppress("DEPRECATION")
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Income {
    var _amount: Int? = null
    var frequency: Income.IncomeFrequency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either field throws at once instead of leaving the local
        // unset.
        0 -> _amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_amount", "amount",
            reader)
        1 -> frequency = incomeFrequencyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("frequency", "frequency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the object leaves its local null, so construction throws a
    // missing-property error. A repeated name keeps its last value.
    return Income(
        _amount = _amount ?: throw Util.missingProperty("_amount", "amount", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader)
    )
  }

  @Suppress("DEPRECATION")
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: Income?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_._amount)
    writer.name("frequency")
    incomeFrequencyAdapter.toJson(writer, value_.frequency)
    writer.endObject()
  }
}
