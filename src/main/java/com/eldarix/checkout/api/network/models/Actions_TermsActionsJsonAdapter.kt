/*
 * Converts Actions.TermsActions to and from a JSON object with keys confirm_loan, select_term and
 * back, each an Action read and written by one shared adapter. Values land in nullable locals
 * while the object is scanned. A JSON null throws on the spot, and a key never seen throws only
 * after endObject, when the constructor arguments are checked. Keys not in options are skipped
 * with their values, so extra fields are tolerated.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Actions_TermsActionsJsonAdapter(moshi: Moshi) : JsonAdapter<Actions.TermsActions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("confirm_loan", "select_term",
      "back")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "confirmLoan")

  override fun fromJson(reader: JsonReader): Actions.TermsActions {
    var confirmLoan: Action? = null
    var selectTerm: Action? = null
    var back: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> confirmLoan = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "confirmLoan", "confirm_loan", reader)
        1 -> selectTerm = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectTerm",
            "select_term", reader)
        2 -> back = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("back", "back",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Actions.TermsActions(
        confirmLoan = confirmLoan ?: throw Util.missingProperty("confirmLoan", "confirm_loan",
            reader),
        selectTerm = selectTerm ?: throw Util.missingProperty("selectTerm", "select_term", reader),
        back = back ?: throw Util.missingProperty("back", "back", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Actions.TermsActions?) {
    // A null value cannot be written as an object here; callers that need null output must use
    // nullSafe, as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("confirm_loan")
    actionAdapter.toJson(writer, value.confirmLoan)
    writer.name("select_term")
    actionAdapter.toJson(writer, value.selectTerm)
    writer.name("back")
    actionAdapter.toJson(writer, value.back)
    writer.endObject()
  }

  /**
   * 42 equals the built string's length: 21 prefix characters, 20 for the type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Actions.TermsActions").append(')')
  }
}
