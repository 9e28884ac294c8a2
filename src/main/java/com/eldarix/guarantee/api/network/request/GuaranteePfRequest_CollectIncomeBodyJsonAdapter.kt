/*
 * Converts CollectIncomeBody to and from JSON with Moshi's streaming reader and writer. Reading
 * matches each object name against a prepared options table, hands the value to Moshi's Int
 * adapter and drops any other field. Writing emits the one field the same way, and both helpers
 * are resolved once in the constructor.
 */
package com.eldarix.guarantee.api.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuaranteePfRequest_CollectIncomeBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfRequest.CollectIncomeBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("annual_income_cents")

  private val annualIncomeCentsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "annualIncomeCents")

  /**
   * Capacity 58 is the built string's exact length: 21 for the prefix, 36 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GuaranteePfRequest.CollectIncomeBody").append(')') }

  override fun fromJson(reader: JsonReader): GuaranteePfRequest.CollectIncomeBody {
    var annualIncomeCents: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the field throws here, and if the field repeats, the last value wins.
        0 -> annualIncomeCents = annualIncomeCentsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("annualIncomeCents", "annual_income_cents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object that never had the field, such as {}, fails at this point.
    return GuaranteePfRequest.CollectIncomeBody(
        annualIncomeCents = annualIncomeCents ?: throw Util.missingProperty("annualIncomeCents",
            "annual_income_cents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfRequest.CollectIncomeBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("annual_income_cents")
    annualIncomeCentsAdapter.toJson(writer, value_.annualIncomeCents)
    writer.endObject()
  }
}
