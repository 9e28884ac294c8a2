/*
 * Converts an Actions object to and from a JSON object holding one key, "submit_income", whose
 * value the PfUrl adapter reads and writes. Reading skips unknown keys and fails if that key is
 * missing or null.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.guarantee.api.network.response.GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions
import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GuaranteePfResponse_GuaranteePfCollectIncomeResponse_ActionsJsonAdapter(moshi: Moshi):
        JsonAdapter<GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("submit_income")

  private val submitIncomeAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java, emptySet()
      , "submitIncome")

  public override fun fromJson(reader: JsonReader): Actions {
    var submitIncome: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "submit_income" and -1 is any other name; if the key repeats, the last value
      // wins.
      when (reader.selectName(options)) {
        0 -> {
          submitIncome = submitIncomeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitIncome",
              "submit_income", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Actions(
        submitIncome = submitIncome ?: throw Util.missingProperty("submitIncome", "submit_income", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Actions?) {
    // Null is rejected here rather than written as JSON null; nullSafe() wraps the adapter for
    // that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_income")
    submitIncomeAdapter.toJson(writer, value_.submitIncome)
    writer.endObject()
  }

  /**
   * 82 is the exact length built: 21 for the prefix, 60 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(")
      append("GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions")
      append(')')
  }
}
