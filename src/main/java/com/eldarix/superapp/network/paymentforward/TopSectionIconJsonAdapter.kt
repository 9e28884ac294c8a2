/*
 * Moshi adapter for TopSectionIcon that reads icon_value and icon_color from an object and skips
 * any other key, such as the top_layout label, before building the icon. Both fields are required.
 * An explicit null throws unexpectedNull while reading, and an absent key throws missingProperty
 * when the object is built. toJson writes the two fields in the same order and needs a non-null
 * value.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TopSectionIconJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopSectionIcon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon_value", "icon_color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iconValue")

  /**
   * Converts icon_color to and from IconColor; if this is Moshi's built-in enum adapter, the JSON
   * string must equal a constant name exactly, so any other color fails parsing.
   */
  private val iconColorAdapter: JsonAdapter<TopSectionIcon.IconColor> =
      moshi.adapter(TopSectionIcon.IconColor::class.java, emptySet(), "iconColor")

  @Volatile
  private var constructorRef: Constructor<TopSectionIcon>? = null

  /**
   * Capacity 36 is 21, plus 14 for TopSectionIcon, plus 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TopSectionIcon").append(')') }

  override fun fromJson(reader: JsonReader): TopSectionIcon {
    var iconValue: String? = null
    var iconColor: TopSectionIcon.IconColor? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> iconValue = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("iconValue", "icon_value", reader)
        1 -> iconColor = iconColorAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("iconColor", "icon_color", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopSectionIcon(
        iconValue = iconValue ?: throw Util.missingProperty("iconValue", "icon_value", reader),
        iconColor = iconColor ?: throw Util.missingProperty("iconColor", "icon_color", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TopSectionIcon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon_value")
    stringAdapter.toJson(writer, value_.iconValue)
    writer.name("icon_color")
    iconColorAdapter.toJson(writer, value_.iconColor)
    writer.endObject()
  }
}
