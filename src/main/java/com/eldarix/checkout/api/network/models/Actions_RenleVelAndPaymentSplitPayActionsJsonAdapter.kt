/*
 * Converts between JSON and Actions.RenleVelAndPaymentSplitPayActions, which carries a required
 * submit_disclosures_and_loan Action and a required back Action. A single Action adapter decodes
 * and encodes both members. fromJson accepts the keys in any order alongside unknown keys. It
 * rejects a null value as soon as it is read and a missing key once the object ends. toJson writes
 * both keys, submit_disclosures_and_loan first.
 */
package com.eldarix.checkout.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class
Actions_RenleVelAndPaymentSplitPayActionsJsonAdapter(moshi: Moshi)
    : JsonAdapter<Actions.RenleVelAndPaymentSplitPayActions>() {
  // selectName maps submit_disclosures_and_loan to 0 and back to 1, the branch numbers used in
  // fromJson.
  private val options: JsonReader.Options = JsonReader.Options.of(
      "submit_disclosures_and_loan",
      "back"
  )

  private val actionAdapter: JsonAdapter<Action> =
      MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "submitDisclosuresAndLoan",
      "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(69,
      "GeneratedJsonAdapter(Actions.RenleVelAndPaymentSplitPayActions)",
      "toString(...)")

  public override fun fromJson(reader: JsonReader): Actions.RenleVelAndPaymentSplitPayActions {
    var submitDisclosuresAndLoan: Action? = null
    var back: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error carries both names: submitDisclosuresAndLoan for the property and
        // submit_disclosures_and_loan for the JSON key.
        0 -> submitDisclosuresAndLoan = actionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("submitDisclosuresAndLoan", "submit_disclosures_and_loan", reader)
        1 -> back = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("back", "back", reader)
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"submit_disclosures_and_loan": {...}, "extra": 1} skips extra, then throws because
    // back was never set.
    return Actions.RenleVelAndPaymentSplitPayActions(
        submitDisclosuresAndLoan = submitDisclosuresAndLoan ?: throw
            Util.missingProperty("submitDisclosuresAndLoan", "submit_disclosures_and_loan", reader),
        back = back ?: throw Util.missingProperty("back", "back", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      data: Actions.RenleVelAndPaymentSplitPayActions?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // These calls set the key order of the output, whatever order the keys arrived in when parsed.
    writer.beginObject()
    writer.name("submit_disclosures_and_loan")
    actionAdapter.toJson(writer, data.submitDisclosuresAndLoan)
    writer.name("back")
    actionAdapter.toJson(writer, data.back)
    writer.endObject()
  }
}
