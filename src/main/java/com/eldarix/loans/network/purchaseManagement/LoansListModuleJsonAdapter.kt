/*
 * Reads and writes LoansListModule as a JSON object with name and data keys. name goes through
 * Moshi's String adapter and data through the LoansListData adapter, so parsing a module also
 * parses its nested loans list. Both keys are required, and unknown keys are skipped. toJson
 * writes name before data.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoansListModuleJsonAdapter(moshi: Moshi) : JsonAdapter<LoansListModule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "name")

  private val loansListDataAdapter: JsonAdapter<LoansListData> = moshi.adapter(
      LoansListData::class.java, emptySet(), "data")

  /**
   * 37 = 21 + 15 + 1, the length of GeneratedJsonAdapter(LoansListModule).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LoansListModule").append(')') }

  override fun fromJson(reader: JsonReader): LoansListModule {
    var name: String? = null
    var data: LoansListData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // Errors raised here report the property as data_ and the JSON key as data.
        1 -> data = loansListDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, and a missing key throws only after endObject has run.
    return LoansListModule(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoansListModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    loansListDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
