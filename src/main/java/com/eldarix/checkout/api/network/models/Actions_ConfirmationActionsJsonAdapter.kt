/*
 * Maps JSON to and from Actions.ConfirmationActions, which holds a required confirm_loan Action
 * and a required back Action. One Action adapter handles both members. Parsing accepts extra keys
 * and any key order but rejects a member that is null or absent. Writing expects a non-null value
 * and emits confirm_loan, then back.
 */
package com.eldarix.checkout.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Actions_ConfirmationActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Actions.ConfirmationActions>() {
  /**
   * Position in this list is the index selectName returns, so reordering it means swapping the 0
   * and 1 branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "confirm_loan",
      "back"
  )

  private val actionAdapter: JsonAdapter<Action> =
      MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "confirmLoan", "adapter(...)")

  /**
   * 49 is 21 + 27 + 1: the lengths of the prefix, the type name and the closing parenthesis.
   */
  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(49,
      "GeneratedJsonAdapter(Actions.ConfirmationActions)", "toString(...)")

  public override fun fromJson(reader: JsonReader): Actions.ConfirmationActions {
    var confirmLoan: Action? = null
    var back: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value here raises a JsonDataException that names both the Kotlin property and the
        // JSON key.
        0 -> confirmLoan = actionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("confirmLoan", "confirm_loan", reader)
        1 -> back = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("back", "back", reader)
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Actions.ConfirmationActions(
        confirmLoan = confirmLoan ?: throw Util.missingProperty("confirmLoan", "confirm_loan", reader),
        back = back ?: throw Util.missingProperty("back", "back", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, data: Actions.ConfirmationActions?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("confirm_loan")
    actionAdapter.toJson(writer, data.confirmLoan)
    writer.name("back")
    actionAdapter.toJson(writer, data.back)
    writer.endObject()
  }
}
