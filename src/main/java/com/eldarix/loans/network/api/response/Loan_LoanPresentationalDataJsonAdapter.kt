/*
 * Converts between a JSON object holding a single required key, localized_date_prefix, and
 * Loan.LoanPresentationalData. fromJson ignores other keys and fails if the value is null or
 * absent. toJson writes the value back under the same key.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Loan_LoanPresentationalDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Loan.LoanPresentationalData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("localized_date_prefix")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "localizedDatePrefix")

  override fun fromJson(reader: JsonReader): Loan.LoanPresentationalData {
    var localizedDatePrefix: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails immediately with unexpectedNull, while a repeated key simply
        // overwrites the earlier value.
        0 -> localizedDatePrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "localizedDatePrefix", "localized_date_prefix", reader)
        -1 -> {
          // Both the unknown name and its value are skipped so the loop can continue with the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the local is still null and missingProperty is thrown.
    return Loan.LoanPresentationalData(
      localizedDatePrefix = localizedDatePrefix ?: throw Util.missingProperty(
          "localizedDatePrefix", "localized_date_prefix", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Loan.LoanPresentationalData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("localized_date_prefix")
    stringAdapter.toJson(writer, value_.localizedDatePrefix)
    writer.endObject()
  }

  /**
   * The capacity 49 equals the length of "GeneratedJsonAdapter(Loan.LoanPresentationalData)".
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("Loan.LoanPresentationalData").append(')')
  }
}
