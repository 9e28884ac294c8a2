/*
 * Converts Action.ActionLoanDetails to and from a JSON object with "type" and "data" keys. The
 * type string goes through a String adapter, and the nested object goes through the Data adapter
 * taken from the same Moshi instance. fromJson accepts the keys in any order and keeps the last
 * value when a key repeats. It builds the object only after the whole object has been read, so a
 * null or missing field fails with a JsonDataException that names both the Kotlin property and the
 * JSON key. toJson writes both keys, always in the same order.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Action_ActionLoanDetailsJsonAdapter(moshi: Moshi) :
  JsonAdapter<Action.ActionLoanDetails>() {
  /**
   * The index order here is what selectName returns: 0 means "type" and 1 means "data", matching
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "actionType")

  private val dataAdapter: JsonAdapter<Action.ActionLoanDetails.Data> =
    moshi.adapter(Action.ActionLoanDetails.Data::class.java, emptySet(), "data")

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("Action.ActionLoanDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): Action.ActionLoanDetails {
    var actionType: String? = null
    var data: Action.ActionLoanDetails.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
    return Action.ActionLoanDetails(
        actionType = actionType ?: throw Util.missingProperty("actionType", "type", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Action.ActionLoanDetails?) {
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
