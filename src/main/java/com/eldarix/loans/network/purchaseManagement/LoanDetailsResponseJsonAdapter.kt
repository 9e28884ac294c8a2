/*
 * Parses and writes LoanDetailsResponse, whose only key, "modules", is handed to the
 * DetailsModules adapter from Moshi. An absent "modules" fails after endObject through
 * missingProperty. An explicit null fails during the read through unexpectedNull, so the two
 * errors point to different causes.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoanDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoanDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("modules")
  private val detailsModulesAdapter: JsonAdapter<DetailsModules> =
      moshi.adapter(DetailsModules::class.java, emptySet(), "modules")

  override fun toString(): String {
    // 41 is 21 for the prefix, 19 for the class name and 1 for the parenthesis.
    val result = StringBuilder(41)
    result.append("GeneratedJsonAdapter(").append("LoanDetailsResponse").append(')')
    return result.toString()
  }
  override fun fromJson(reader: JsonReader): LoanDetailsResponse {
    reader.beginObject()
    var modules: DetailsModules? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          modules = detailsModulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules",
              "modules", reader)
        }
        -1 -> {
          // Any other key is skipped whole, including nested objects or arrays.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoanDetailsResponse(
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoanDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modules")
    detailsModulesAdapter.toJson(writer, value_.modules)
    writer.endObject()
  }
}
