/*
 * Maps Actions.UnderwritingActions to JSON with a required poll_underwriting Action and an
 * optional back Action. Two adapters for the same Action class are kept so their types mark which
 * property may be null. A null for poll_underwriting throws, while back stays null whether its key
 * is missing or its value is null. Reading accepts keys in any order and skips unknown ones, and
 * writing emits poll_underwriting then back.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Actions_UnderwritingActionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Actions.UnderwritingActions>() {

  private val options: JsonReader.Options = JsonReader.Options.of("poll_underwriting", "back")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "pollUnderwriting")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "back")

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("Actions.UnderwritingActions").append(')')
  }

  override fun fromJson(reader: JsonReader): Actions.UnderwritingActions {
    var pollUnderwriting: Action? = null
    var back: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pollUnderwriting = actionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pollUnderwriting", "poll_underwriting", reader)
        // There is no null check, so a JSON null and a missing back key both leave back as null in
        // the result.
        1 -> back = nullableActionAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Actions.UnderwritingActions(
      pollUnderwriting = pollUnderwriting ?: throw Util.missingProperty("pollUnderwriting",
          "poll_underwriting", reader),
      back = back
    )
  }

  override fun toJson(writer: JsonWriter, value_: Actions.UnderwritingActions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("poll_underwriting")
    actionAdapter.toJson(writer, value_.pollUnderwriting)
    writer.name("back")
    // back may be null and is passed to the nullable adapter as is.
    nullableActionAdapter.toJson(writer, value_.back)
    writer.endObject()
  }
}
