/*
 * Converts LoanDetailsModule to and from a JSON object with the keys "name" and "data". Each value
 * is passed to an adapter taken from the given Moshi instance. fromJson accepts the keys in any
 * order and keeps the last value when a key repeats. It builds the module only after the object
 * closes, so both keys must be present and non-null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoanDetailsModuleJsonAdapter(moshi: Moshi) : JsonAdapter<LoanDetailsModule>() {
  /**
   * Index 0 matches "name" and index 1 matches "data"; the branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")
  private val loanDetailsDataAdapter: JsonAdapter<LoanDetailsData> =
      moshi.adapter(LoanDetailsData::class.java, emptySet(), "data")

  override fun toString(): String {
    // 39 is 21 for the prefix, 17 for the class name and 1 for the closing parenthesis.
    val result = StringBuilder(39)
    result.append("GeneratedJsonAdapter(").append("LoanDetailsModule").append(')')
    return result.toString()
  }
  override fun fromJson(reader: JsonReader): LoanDetailsModule {
    reader.beginObject()
    var name: String? = null
    var data_: LoanDetailsData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          data_ = loanDetailsDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoanDetailsModule(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoanDetailsModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    loanDetailsDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
