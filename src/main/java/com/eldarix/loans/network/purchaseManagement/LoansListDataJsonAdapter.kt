/*
 * Maps LoansListData to a one-key JSON object with Moshi. fromJson hands the loans array to a
 * List<Loan> adapter, skips any other key, and throws if loans is null or absent. An empty array
 * is accepted. toJson writes the loans key.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoansListDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoansListData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loans")

  private val listOfLoanAdapter: JsonAdapter<List<Loan>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Loan::class.java), emptySet(), "loans")

  /**
   * 35 = 21 + 13 + 1, the length of GeneratedJsonAdapter(LoansListData).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoansListData").append(')') }

  override fun fromJson(reader: JsonReader): LoansListData {
    var loans: List<Loan>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each element goes through Moshi's Loan adapter, so an error in one element fails the
        // whole list.
        0 -> loans = listOfLoanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loans",
            "loans", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoansListData(
        loans = loans ?: throw Util.missingProperty("loans", "loans", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoansListData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loans")
    listOfLoanAdapter.toJson(writer, value_.loans)
    writer.endObject()
  }
}
