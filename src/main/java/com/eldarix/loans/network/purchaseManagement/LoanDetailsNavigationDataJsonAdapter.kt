/*
 * Reads and writes LoanDetailsNavigationData as a JSON object with the string keys "loanAri" and
 * "detailsPath". Both fields use one String adapter because they share a type and have no
 * qualifiers. Parsing accepts the keys in any order and skips unknown ones. If either key is
 * absent, it fails once the object ends. If either value is a JSON null, it fails at once.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoanDetailsNavigationDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoanDetailsNavigationData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loanAri", "detailsPath")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "loanAri")

  override fun toString(): String {
    // 47 is 21 for the prefix, 25 for the class name and 1 for the closing parenthesis.
    val result = StringBuilder(47)
    result.append("GeneratedJsonAdapter(").append("LoanDetailsNavigationData").append(')')
    return result.toString()
  }
  override fun fromJson(reader: JsonReader): LoanDetailsNavigationData {
    reader.beginObject()
    var loanAri: String? = null
    var detailsPath: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          loanAri = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("loanAri", "loanAri", reader)
        }
        1 -> {
          detailsPath = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("detailsPath", "detailsPath", reader)
        }
        -1 -> {
          // selectName returns -1 without consuming an unmatched name, so skipName must run before
          // skipValue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoanDetailsNavigationData(
        loanAri = loanAri ?: throw Util.missingProperty("loanAri", "loanAri", reader),
        detailsPath = detailsPath ?: throw Util.missingProperty("detailsPath", "detailsPath", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoanDetailsNavigationData?) {
    if (value_ == null) {
      // Nullable values must be written through nullSafe(), which handles null before this adapter
      // is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loanAri")
    stringAdapter.toJson(writer, value_.loanAri)
    writer.name("detailsPath")
    stringAdapter.toJson(writer, value_.detailsPath)
    writer.endObject()
  }
}
