/*
 * Reads and writes Actions.RenleVelActions as a JSON object with confirm_term and back, both
 * required and both decoded by the same Action adapter. fromJson loops over the object's keys,
 * stores recognised values in locals and skips unknown keys. After endObject it builds the result,
 * throwing if either member was never seen. toJson mirrors this with a set key order.
 */
package com.eldarix.checkout.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Actions_RenleVelActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Actions.RenleVelActions>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "confirm_term",
      "back"
  )

  /**
   * One adapter serves both confirm_term and back, so any change to Action's encoding affects both
   * keys.
   */
  private val actionAdapter: JsonAdapter<Action> =
      MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "confirmTerm", "adapter(...)")

  /**
   * 51 matches the label length: 21 for the prefix, 29 for "Actions.RenleVelActions", 1 for
   * ")".
   */
  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(51,
      "GeneratedJsonAdapter(Actions.RenleVelActions)", "toString(...)")

  public override fun fromJson(reader: JsonReader): Actions.RenleVelActions {
    var confirmTerm: Action? = null
    var back: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If confirm_term appears more than once, only the last value read is kept.
        0 -> confirmTerm = actionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("confirmTerm", "confirm_term", reader)
        1 -> back = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("back", "back", reader)
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required-member checks, so the whole object, unknown keys
    // included, is consumed first.
    reader.endObject()
    return Actions.RenleVelActions(
        confirmTerm = confirmTerm ?: throw Util.missingProperty("confirmTerm", "confirm_term", reader),
        back = back ?: throw Util.missingProperty("back", "back", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, data: Actions.RenleVelActions?) {
    // Writing null is refused; a nullSafe wrapper is needed to emit JSON null.
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("confirm_term")
    actionAdapter.toJson(writer, data.confirmTerm)
    writer.name("back")
    actionAdapter.toJson(writer, data.back)
    writer.endObject()
  }
}
