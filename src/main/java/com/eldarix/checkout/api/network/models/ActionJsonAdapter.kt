/*
 * Moshi JSON adapter for Action, which has one required string property, "path". Reading walks the
 * object, matching names against a one-entry options table and skipping any other name with its
 * value. Writing emits an object holding only path.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Action>() {
  /**
   * selectName returns 0 for "path" and -1 for any name not in this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("path")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "path",
  )

  override fun fromJson(reader: JsonReader): Action {
    var path: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for path throws here rather than leaving it unset.
          path = stringAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("path", "path", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Action(
      path = path ?: throw Util.missingProperty("path", "path", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: Action?) {
    // Null Actions are rejected; wrapping with nullSafe() handles them instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write\u0020nullable\u0020values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }

  /**
   * A capacity of 28 fits "GeneratedJsonAdapter(Action)" exactly: 20 + 1 + 6 + 1 characters.
   */
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter")
    append('(')
    append("Action")
    append(')')
  }
}
