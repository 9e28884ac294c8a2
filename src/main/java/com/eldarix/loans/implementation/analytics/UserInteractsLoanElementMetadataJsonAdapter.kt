/*
 * Reads and writes UserInteractsLoanElementMetadata for Moshi as a JSON object with a single
 * loanId string.
 */
package com.eldarix.loans.implementation.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserInteractsLoanElementMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserInteractsLoanElementMetadata>() {
  /**
   * Lets selectName match field names by index, with loanId at 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loanId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "loanId")

  override fun toString(): String = "GeneratedJsonAdapter(UserInteractsLoanElementMetadata)"

  /**
   * Names outside options come back as -1 and are skipped along with their value. A repeated
   * loanId keeps the last one. For example, {"loanId":"L1","x":2} gives L1, an explicit null
   * throws unexpectedNull, and {"x":2} throws missingProperty.
   */
  override fun fromJson(reader: JsonReader): UserInteractsLoanElementMetadata {
    var loanId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> loanId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanId", "loanId", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserInteractsLoanElementMetadata(
        loanId = loanId ?: throw Util.missingProperty("loanId", "loanId", reader)
    )
  }

  /**
   * A null value throws, as the message says; otherwise the adapter writes {"loanId": value}.
   */
  override fun toJson(writer: JsonWriter, value_: UserInteractsLoanElementMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loanId")
    stringAdapter.toJson(writer, value_.loanId)
    writer.endObject()
  }
}
