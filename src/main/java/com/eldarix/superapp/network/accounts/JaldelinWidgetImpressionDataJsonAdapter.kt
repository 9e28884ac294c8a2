/*
 * Reads and writes JaldelinWidgetImpressionData as JSON, mapping cta to a string list and loan_id
 * to a nullable string. fromJson walks the object's names through options, hands each value to the
 * matching child adapter and keeps it in a local, then builds the data class once the object
 * closes. toJson writes both names in a fixed order.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class JaldelinWidgetImpressionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JaldelinWidgetImpressionData>() {
  /**
   * selectName returns the index in this list, so 0 is cta and 1 is loan_id; the when branches in
   * fromJson rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cta", "loan_id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cta")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "loanId")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(JaldelinWidgetImpressionData)") }

  public override fun fromJson(reader: JsonReader): JaldelinWidgetImpressionData {
    reader.beginObject()
    var cta: List<String>? = null
    var loanId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            cta = listOfStringAdapter.fromJson(reader)
            if (cta == null) {
              throw Util.unexpectedNull("cta", "cta", reader)
            }
        }
        1 -> loanId = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A missing cta throws here, only after endObject, while an explicit null for cta has already
    // thrown inside the loop; loan_id just stays null, so {"cta":["apply"],"extra":1} gives cta
    // ["apply"] and loanId null.
    if (cta == null) {
      throw Util.missingProperty("cta", "cta", reader)
    }
    return JaldelinWidgetImpressionData(
        cta = cta,
        loanId = loanId,
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: JaldelinWidgetImpressionData?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta")
    listOfStringAdapter.toJson(writer, `value_`.cta)
    writer.name("loan_id")
    nullableStringAdapter.toJson(writer, `value_`.loanId)
    writer.endObject()
  }
}
