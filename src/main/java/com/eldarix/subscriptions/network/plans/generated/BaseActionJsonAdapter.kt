/*
 * Reads and writes BaseAction as JSON with Moshi. fromJson collects both strings by key, rejecting
 * an explicit null at once and a missing key only after the object ends. toJson writes both keys
 * in a fixed order.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BaseAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "action_text",
      "action_type",
      )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actionText")

  /**
   * Capacity 32 matches the result: 21 prefix characters, 10 for BaseAction and one parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BaseAction").append(')') }

  override fun fromJson(reader: JsonReader): BaseAction {
    var actionText: String? = null
    var actionType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here through unexpectedNull, which names both the Kotlin
        // property and the JSON key.
        0 -> actionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionText",
            "action_text", reader)
        1 -> actionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType",
            "action_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are caught only here, after endObject. For example, {"action_text":"Buy"} fails
    // on actionType through missingProperty.
    return BaseAction(
        actionText = actionText ?: throw Util.missingProperty("actionText", "action_text", reader),
        actionType = actionType ?: throw Util.missingProperty("actionType", "action_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BaseAction?) {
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
