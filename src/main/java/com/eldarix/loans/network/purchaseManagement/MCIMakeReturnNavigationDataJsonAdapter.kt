/*
 * Converts MCIMakeReturnNavigationData to and from a JSON object with one required string,
 * loanAri. fromJson checks each name against a prebuilt options table, keeps the last loanAri it
 * sees and skips any other name. It builds the object only after the closing brace is consumed,
 * and toJson writes the single field back.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * An adapter for [MCIMakeReturnNavigationData].
 */
internal class MCIMakeReturnNavigationDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MCIMakeReturnNavigationData>() {
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MCIMakeReturnNavigationData").append(')')
  }

  /**
   * In selectName, index 0 matches loanAri and -1 stands for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loanAri")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loanAri")

  override fun fromJson(reader: JsonReader): MCIMakeReturnNavigationData {
    reader.beginObject()
    var loanAri: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key fails later, at construction.
        0 -> loanAri =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanAri", "loanAri", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MCIMakeReturnNavigationData(
        loanAri = loanAri ?: throw Util.missingProperty("loanAri", "loanAri", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MCIMakeReturnNavigationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loanAri")
    stringAdapter.toJson(writer, value_.loanAri)
    writer.endObject()
  }
}
