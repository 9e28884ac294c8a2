/*
 * Converts JSON to and from Actions.InitiatedAnywhereActions, in which start_underwriting is a
 * required Action and back is optional. Two Action adapters come from MoshiAdapterLookup: a
 * non-null one for start_underwriting and one typed as nullable for back. Parsing fails only when
 * start_underwriting is null or absent. back stays null when its key is missing or explicitly
 * null.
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
Actions_InitiatedAnywhereActionsJsonAdapter(moshi: Moshi)
    : JsonAdapter<Actions.InitiatedAnywhereActions>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "start_underwriting",
      "back"
  )

  private val actionAdapter: JsonAdapter<Action> =
      MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "startUnderwriting", "adapter(...)")

  // Typed as Action? so that a null back passes through both fromJson and toJson without a null
  // check.
  private val nullableActionAdapter: JsonAdapter<Action?> =
      MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "back",
      "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(54,
      "GeneratedJsonAdapter(Actions.InitiatedAnywhereActions)", "toString(...)")

  public override fun fromJson(reader: JsonReader): Actions.InitiatedAnywhereActions {
    var startUnderwriting: Action? = null
    var back: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startUnderwriting = actionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startUnderwriting", "start_underwriting", reader)
        // No null check here: {"start_underwriting": {...}, "back": null} yields back = null.
        1 -> back = nullableActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only start_underwriting is checked for absence; back is passed on as read, possibly null.
    return Actions.InitiatedAnywhereActions(
        startUnderwriting = startUnderwriting ?: throw Util.missingProperty("startUnderwriting",
            "start_underwriting", reader),
        back = back
    )
  }

  public override fun toJson(writer: JsonWriter, data: Actions.InitiatedAnywhereActions?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_underwriting")
    actionAdapter.toJson(writer, data.startUnderwriting)
    // The back key is written even when data.back is null; what follows it in that case is left to
    // nullableActionAdapter.
    writer.name("back")
    nullableActionAdapter.toJson(writer, data.back)
    writer.endObject()
  }
}
