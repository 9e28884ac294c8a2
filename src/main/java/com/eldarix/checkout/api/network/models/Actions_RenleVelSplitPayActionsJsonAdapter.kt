/*
 * Moshi adapter that reads and writes `Actions.RenleVelSplitPayActions` as a JSON object with the
 * keys `submit_disclosures` and `back`. Both values are decoded by one shared `Action` adapter.
 * Reading skips unknown keys and fails if either key is missing or null.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Actions_RenleVelSplitPayActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Actions.RenleVelSplitPayActions>() {
  /**
   * The order sets the indices that `selectName` returns: 0 is `submit_disclosures` and 1 is
   * `back`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "submit_disclosures",
    "back"
  )

  /**
   * One adapter serves both fields because they share the `Action` type.
   */
  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "submitDisclosures")

  override fun fromJson(reader: JsonReader): Actions.RenleVelSplitPayActions {
    var submitDisclosures: Action? = null
    var back: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in `options`, so both the name and its whole value are skipped to
      // keep the reader in step.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = actionAdapter.fromJson(reader)
          // An explicit JSON null is rejected here. A key that is absent is caught after the loop.
          if (value == null) throw Util.unexpectedNull("submitDisclosures",
                  "submit_disclosures", reader) else submitDisclosures = value
        }
        1 -> {
          val value = actionAdapter.fromJson(reader)
          if (value == null) throw Util.unexpectedNull("back", "back", reader) else back = value
        }
      }
    }
    reader.endObject()
    // A missing key and a null value give different errors, which lets a caller tell the two cases
    // apart.
    if (submitDisclosures == null) {
      throw Util.missingProperty("submitDisclosures", "submit_disclosures", reader)
    }
    if (back == null) {
      throw Util.missingProperty("back", "back", reader)
    }
    return Actions.RenleVelSplitPayActions(
        submitDisclosures = submitDisclosures,
        back = back
        )
  }

  override fun toJson(writer: JsonWriter, value_: Actions.RenleVelSplitPayActions?) {
    // Writing a null top-level value is refused, and callers need `nullSafe()` to write nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_disclosures")
    actionAdapter.toJson(writer, value_.submitDisclosures)
    writer.name("back")
    actionAdapter.toJson(writer, value_.back)
    writer.endObject()
  }

  /**
   * 59 is the starting capacity given to the string builder.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("Actions.RenleVelSplitPayActions")
          .append(')')
    }
}
