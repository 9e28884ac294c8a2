/*
 * Reads and writes a LoanRewardCurrencyAmount as a JSON object with keys title and value, both
 * required strings handled by one shared String adapter.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoanRewardCurrencyAmountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoanRewardCurrencyAmount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Capacity 46 is the exact length of "GeneratedJsonAdapter(LoanRewardCurrencyAmount)": 21 + 24 +
   * 1 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LoanRewardCurrencyAmount")
      append(')')
  }

  /**
   * Neither parameter has a default, so no mask or reflection is needed. A JSON null fails at once
   * with unexpectedNull, an absent key fails with missingProperty after the object closes, and
   * unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): LoanRewardCurrencyAmount {
    reader.beginObject()
    var title: String? = null
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        // Errors for this key name the property as value__, not value.
        1 -> value_ = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoanRewardCurrencyAmount(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * A null input throws; wrap this adapter with nullSafe() to write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: LoanRewardCurrencyAmount?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
