/*
 * Converts LoanHeaderModule to and from a JSON object holding a string name and a nested data
 * object, which the LoanHeaderData adapter from Moshi decodes. fromJson collects both values
 * before constructing the module, so a key that is missing or given as null raises an error
 * instead of producing a partial result. Keys other than name and data are skipped, so extra
 * fields do not break decoding.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoanHeaderModuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoanHeaderModule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val loanHeaderDataAdapter: JsonAdapter<LoanHeaderData> =
      moshi.adapter(LoanHeaderData::class.java, emptySet(), "data")

  /**
   * Capacity 38 matches the result exactly: 21 characters for the prefix and opening parenthesis,
   * 16 for the type name, 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LoanHeaderModule").append(')') }

  override fun fromJson(reader: JsonReader): LoanHeaderModule {
    var name: String? = null
    var data: LoanHeaderData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> data = loanHeaderDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so a caller reading an enclosing object or array resumes after
    // this one.
    reader.endObject()
    return LoanHeaderModule(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoanHeaderModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    loanHeaderDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
