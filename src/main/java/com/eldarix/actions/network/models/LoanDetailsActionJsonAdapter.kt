/*
 * Converts LoanDetailsAction to and from a JSON object with a single loan_id key mapped to loanId.
 * Any other key, action_type included, is skipped on read and never written.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LoanDetailsActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoanDetailsAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loan_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "loanId")

  @Volatile
  private var constructorRef: Constructor<LoanDetailsAction>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LoanDetailsAction").append(')')
    }

  override fun fromJson(reader: JsonReader): LoanDetailsAction {
    reader.beginObject()
    var loanId: String? = null
    while (reader.hasNext()) {
      // Index 0 is loan_id, and a repeated loan_id keeps the last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          loanId = stringAdapter.fromJson(reader)
          // A loan_id holding JSON null fails here, while an object without loan_id fails after
          // endObject with a missing-property error instead.
          if (loanId == null) {
            throw Util.unexpectedNull("loanId", "loan_id", reader)
          }
        }
      }
    }
    reader.endObject()
    return LoanDetailsAction(
        loanId = loanId ?: throw Util.missingProperty("loanId", "loan_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoanDetailsAction?) {
    // Null input throws rather than producing JSON null, so use nullSafe() when nullable values
    // must be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loan_id")
    stringAdapter.toJson(writer, value_.loanId)
    writer.endObject()
  }
}
