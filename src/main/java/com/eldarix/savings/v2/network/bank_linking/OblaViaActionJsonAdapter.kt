/*
 * Converts OblaViaAction to and from JSON, mapping the Kotlin property actionType to the wire key
 * "action_type". message and value are required strings. actionType goes through Moshi's enum
 * adapter and may be null. Fields are gathered in a single pass over the object, and the instance
 * is built only after endObject.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OblaViaActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OblaViaAction>() {
  /**
   * Capacity 39 is the exact length of "GeneratedJsonAdapter(OblaViaAction)": 21 + 17 + 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OblaViaAction").append(')')
  }

  /**
   * The order gives the indices 0, 1 and 2 that selectName returns. The second entry must stay the
   * snake_case wire name, not the property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message",
      "action_type",
      "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nullableOblaViaActionTypesAdapter: JsonAdapter<OblaViaActionTypes?> =
      moshi.adapter(OblaViaActionTypes::class.java, emptySet(), "actionType")

  public override fun fromJson(reader: JsonReader): OblaViaAction {
    var message: String? = null
    var actionType: OblaViaActionTypes? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // Moshi's enum adapter rejects a string that matches no OblaViaActionTypes constant. An
        // unrecognized action type therefore fails the whole parse instead of becoming null.
        1 -> actionType = nullableOblaViaActionTypesAdapter.fromJson(reader)
        2 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OblaViaAction(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        actionType = actionType,
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OblaViaAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    // Written under "action_type", matching the key fromJson reads, so the output round-trips.
    writer.name("action_type")
    nullableOblaViaActionTypesAdapter.toJson(writer, value_.actionType)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
