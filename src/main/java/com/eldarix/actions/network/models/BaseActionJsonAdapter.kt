/*
 * Reads and writes BaseAction JSON, in which only the action_type string matters. fromJson scans
 * one object, keeps action_type and skips every other key, then requires that the key was seen.
 * toJson writes action_type back as the only key.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BaseActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BaseAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actionType")

  /**
   * Capacity 32 is exactly the length of GeneratedJsonAdapter(BaseAction): 21 + 10 + 1 characters.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BaseAction").append(')') }

  public override fun fromJson(reader: JsonReader): BaseAction {
    var actionType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here; if the key repeats, it is read again and the last value wins.
          actionType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("actionType", "action_type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without action_type, such as {}, fails with a missing-property error after the
    // object is closed.
    return BaseAction(
        actionType = actionType ?: throw Util.missingProperty("actionType", "action_type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: BaseAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action_type")
    stringAdapter.toJson(writer, value.actionType)
    writer.endObject()
  }
}
