/*
 * Reads and writes Action.ActionLoanDetails.Data as a JSON object with one required string,
 * "loan_id", mapped to loanId. Extra keys are skipped, and a missing loan_id fails only after
 * endObject, when the local is still null.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Action_ActionLoanDetails_DataJsonAdapter(moshi: Moshi) :
  JsonAdapter<Action.ActionLoanDetails.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loan_id")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "loanId")

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("Action.ActionLoanDetails.Data").append(')')
  }

  override fun fromJson(reader: JsonReader): Action.ActionLoanDetails.Data {
    var loanId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // The ?: throw turns an explicit "loan_id": null into an immediate error, which keeps it
        // apart from a key that is simply absent.
        0 -> loanId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanId", "loan_id", reader)
      }
    }
    reader.endObject()
    // For {"loan_id":"L1","extra":1}, the extra pair is skipped and this returns Data(loanId =
    // "L1").
    return Action.ActionLoanDetails.Data(
        loanId = loanId ?: throw Util.missingProperty("loanId", "loan_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Action.ActionLoanDetails.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loan_id")
    stringAdapter.toJson(writer, value_.loanId)
    writer.endObject()
  }
}
