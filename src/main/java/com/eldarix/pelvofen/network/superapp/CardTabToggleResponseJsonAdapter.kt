/*
 * Reads and writes a CardTabToggleResponse as a JSON object with one required key, default_toggle,
 * whose value goes through the adapter Moshi supplies for DefaultToggle. fromJson keeps the last
 * default_toggle it sees and fails if the value is null or the key is absent, while toJson always
 * writes that one key.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardTabToggleResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<CardTabToggleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("default_toggle")

  private val defaultToggleAdapter: JsonAdapter<CardTabToggleResponse.DefaultToggle> =
      moshi.adapter(CardTabToggleResponse.DefaultToggle::class.java, emptySet(), "defaultToggle")

  public override fun toString(): String =
      buildString(43) {
        append("GeneratedJsonAdapter(").append("CardTabToggleResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): CardTabToggleResponse {
    var defaultToggle: CardTabToggleResponse.DefaultToggle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> defaultToggle = defaultToggleAdapter.fromJson(reader) ?: throw
            // An explicit null fails here, before the object ends, so {"default_toggle": null}
            // reports an unexpected null rather than a missing property.
            Util.unexpectedNull("defaultToggle", "default_toggle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardTabToggleResponse(
        defaultToggle = defaultToggle ?: throw Util.missingProperty("defaultToggle",
            "default_toggle", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardTabToggleResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default_toggle")
    defaultToggleAdapter.toJson(writer, value_.defaultToggle)
    writer.endObject()
  }
}
