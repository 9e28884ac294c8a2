/*
 * A Moshi adapter that treats DoubloonAction as having no serialized fields. Reading walks any
 * object and discards every name and value. Writing emits an empty object.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DoubloonActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DoubloonAction>() {
  /**
   * With no options, selectName returns -1 for every name, so only the skip branch below ever
   * runs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): DoubloonAction {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // No property is read, so every name is skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The input never affects the result: {"action_type":"x"} still yields actionType
    // "doubloon_app", because the field is transient.
    return DoubloonAction()
  }

  override fun toJson(writer: JsonWriter, value: DoubloonAction?) {
    val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DoubloonAction)"
}
