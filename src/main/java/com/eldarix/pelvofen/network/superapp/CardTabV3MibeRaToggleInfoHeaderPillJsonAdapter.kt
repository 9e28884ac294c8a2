/*
 * Converts CardTabV3MibeRaToggleInfoHeaderPill to and from JSON using the icon_name and title
 * keys. One string delegate from the given Moshi serves both fields. Reading accepts any key order
 * and skips unknown keys. It rejects an explicit null for either field and reports a missing key
 * only after the object is fully read. Writing always emits both keys.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTabV3MibeRaToggleInfoHeaderPillJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardTabV3MibeRaToggleInfoHeaderPill>() {
  /**
   * Index 0 maps to icon_name and index 1 to title in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon_name", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "iconName")

  override fun toString(): String = buildString(62) { append("GeneratedJsonAdapter(").append("CardTabV3PayOverTimeToggleInfoHeaderPill").append(')') }

  override fun fromJson(reader: JsonReader): CardTabV3MibeRaToggleInfoHeaderPill {
    var iconName: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> iconName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconName", "icon_name", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"T"} reads without error up to here, then fails with missingProperty for
    // iconName.
    return CardTabV3MibeRaToggleInfoHeaderPill(
        iconName = iconName ?: throw Util.missingProperty("iconName", "icon_name", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardTabV3MibeRaToggleInfoHeaderPill?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon_name")
    stringAdapter.toJson(writer, value_.iconName)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
