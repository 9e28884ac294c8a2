/*
 * Maps LoanDetailsNavigation to a JSON object that holds only "data"; the transient name is
 * neither read nor written. When parsing, the constructor is called without name, so the default
 * LOAN_DETAILS_NAVIGATION comes back on every round trip. A missing or null "data" raises a Moshi
 * exception instead of producing an object.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoanDetailsNavigationJsonAdapter(moshi: Moshi) : JsonAdapter<LoanDetailsNavigation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  private val loanDetailsNavigationDataAdapter: JsonAdapter<LoanDetailsNavigationData> =
      moshi.adapter(LoanDetailsNavigationData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<LoanDetailsNavigation>? = null
  override fun toString(): String {
    // 43 is 21 for the prefix, 21 for the class name and 1 for the parenthesis.
    val result = StringBuilder(43)
    result.append("GeneratedJsonAdapter(").append("LoanDetailsNavigation").append(')')
    return result.toString()
  }
  override fun fromJson(reader: JsonReader): LoanDetailsNavigation {
    reader.beginObject()
    var data_: LoanDetailsNavigationData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "data" appears twice, the later parsed value replaces the earlier one.
        0 -> {
          data_ = loanDetailsNavigationDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoanDetailsNavigation(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoanDetailsNavigation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // No "name" key is written, and fromJson would skip one as unknown anyway.
    writer.name("data")
    loanDetailsNavigationDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
