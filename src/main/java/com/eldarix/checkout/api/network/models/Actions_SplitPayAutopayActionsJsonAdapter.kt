/*
 * Reads and writes Actions.SplitPayAutopayActions as a JSON object with two required Action values
 * under the keys submit_loan and back. Both keys share the one Action adapter fetched from Moshi
 * at construction. fromJson accepts the keys in any order and builds the object only after the
 * closing brace, while toJson always writes submit_loan first and back second.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Actions_SplitPayAutopayActionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Actions.SplitPayAutopayActions>() {

  /**
   * selectName returns 0 for submit_loan, 1 for back and -1 for any other key, which picks the
   * branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("submit_loan", "back")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(), "submitLoan")

  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("Actions.SplitPayAutopayActions").append(')')
  }

  override fun fromJson(reader: JsonReader): Actions.SplitPayAutopayActions {
    var submitLoan: Action? = null
    var back: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a key fails at once through unexpectedNull, while an absent key fails
        // only after the whole object has been read.
        0 -> submitLoan = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitLoan", "submit_loan", reader)
        1 -> back = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("back", "back", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Actions.SplitPayAutopayActions(
      submitLoan = submitLoan ?: throw Util.missingProperty("submitLoan", "submit_loan", reader),
      back = back ?: throw Util.missingProperty("back", "back", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Actions.SplitPayAutopayActions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_loan")
    actionAdapter.toJson(writer, value_.submitLoan)
    writer.name("back")
    actionAdapter.toJson(writer, value_.back)
    writer.endObject()
  }
}
