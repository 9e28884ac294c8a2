/*
 * Reads and writes ManagePlanBaseAction with Moshi, using one string delegate for both fields.
 * fromJson collects action_text and action_type in any order and skips unknown keys. An explicit
 * null throws unexpectedNull at that key, and an absent key throws missingProperty after the
 * object ends. toJson writes both keys in a fixed order and rejects a null value.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ManagePlanBaseActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManagePlanBaseAction>() {
  /**
   * Indices 0 and 1 in this list are the when branches in fromJson, so the order must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_text", "action_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "actionText")

  /**
   * 42 is the exact length of GeneratedJsonAdapter(ManagePlanBaseAction): 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ManagePlanBaseAction").append(')') }

  override fun fromJson(reader: JsonReader): ManagePlanBaseAction {
    var actionText: String? = null
    var actionType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, a later value overwrites the earlier one.
        0 -> actionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionText",
            "action_text", reader)
        1 -> actionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType",
            "action_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next name, or at the
          // object's end.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ManagePlanBaseAction(
        actionText = actionText ?: throw Util.missingProperty("actionText", "action_text", reader),
        actionType = actionType ?: throw Util.missingProperty("actionType", "action_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ManagePlanBaseAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action_text")
    stringAdapter.toJson(writer, value_.actionText)
    writer.name("action_type")
    stringAdapter.toJson(writer, value_.actionType)
    writer.endObject()
  }
}
