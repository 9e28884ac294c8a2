/*
 * Converts IncomeRefreshRequest to and from a JSON object with a single integer field, income,
 * reading the value through Moshi's Int adapter and skipping any other keys on read.
 */
package com.eldarix.superapp.network.copy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IncomeRefreshRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IncomeRefreshRequest>() {
  /**
   * selectName returns 0 for "income" and -1 for any other key, and the when branches below depend
   * on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("income")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java, emptySet(), "income")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("IncomeRefreshRequest").append(')') }

  override fun fromJson(reader: JsonReader): IncomeRefreshRequest {
    var income: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A repeated key overwrites the earlier value, so {"income": 10, "income": 20} yields
            // 20, and a JSON null here is rejected rather than stored.
            income = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("income", "income",
                reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no income key, such as {"other": 1}, fails here instead of building a
    // request.
    return IncomeRefreshRequest(
        income = income ?: throw Util.missingProperty("income", "income", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: IncomeRefreshRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("income")
    intAdapter.toJson(writer, value.income)
    writer.endObject()
  }
}
