/*
 * Converts IconData to and from a JSON object whose two keys, dark_mode_url and light_mode_url,
 * are both required. fromJson walks the object once, matching each name against options and
 * passing each value to the shared String adapter. It builds IconData only after endObject. toJson
 * writes both keys in a fixed order.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IconDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IconData>() {
  /**
   * The order here matters: selectName returns 0 for dark_mode_url and 1 for light_mode_url, which
   * picks the when branch in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("dark_mode_url", "light_mode_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "darkModeUrl")

  /**
   * The capacity 30 is the exact length of GeneratedJsonAdapter(IconData).
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("IconData").append(')') }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): IconData {
    var darkModeUrl: String? = null
    var lightModeUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key fails at once with unexpectedNull rather than being stored.
        0 -> darkModeUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("darkModeUrl", "dark_mode_url", reader)

        1 -> lightModeUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lightModeUrl", "light_mode_url", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object throws missingProperty for darkModeUrl first, because the arguments are
    // evaluated in order. A repeated key keeps its last value.
    return IconData(
        darkModeUrl = darkModeUrl ?: throw Util.missingProperty("darkModeUrl", "dark_mode_url",
            reader),
        lightModeUrl = lightModeUrl ?: throw Util.missingProperty("lightModeUrl", "light_mode_url",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: IconData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("dark_mode_url")
    stringAdapter.toJson(writer, value.darkModeUrl)

    writer.name("light_mode_url")
    stringAdapter.toJson(writer, value.lightModeUrl)

    writer.endObject()
  }
}
