/*
 * Converts Action.ActionPOSCheckoutAbandon to and from a JSON object with "type" and "data" keys.
 * It uses a String adapter for the type and a nested Data adapter looked up from the same Moshi
 * instance. Both keys are required: fromJson collects them into nullable locals in whatever order
 * they arrive. It builds the object only after endObject and throws if either value is null or
 * absent. toJson rejects a null value and writes "type" and then "data".
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Action_ActionPOSCheckoutAbandonJsonAdapter(moshi: Moshi) :
  JsonAdapter<Action.ActionPOSCheckoutAbandon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "actionType")

  private val dataAdapter: JsonAdapter<Action.ActionPOSCheckoutAbandon.Data> =
    moshi.adapter(Action.ActionPOSCheckoutAbandon.Data::class.java, emptySet(), "data")

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("Action.ActionPOSCheckoutAbandon").append(')')
  }

  override fun fromJson(reader: JsonReader): Action.ActionPOSCheckoutAbandon {
    var actionType: String? = null
    var data: Action.ActionPOSCheckoutAbandon.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the current key against options and returns its index, or -1 for any
      // key not in the list; for example, an "id" key lands in the skip branch.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> actionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType", "type",
            reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
      }
    }
    reader.endObject()
    return Action.ActionPOSCheckoutAbandon(
        actionType = actionType ?: throw Util.missingProperty("actionType", "type", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Action.ActionPOSCheckoutAbandon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.actionType)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
