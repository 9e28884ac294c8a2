/*
 * Converts AffirmarkCopyItemWithIcon to and from JSON objects with Moshi. It hands the icon string
 * and the AffirmCopy text to adapters that are fetched once from the Moshi instance when this
 * adapter is built. fromJson reads both fields in one pass over the object's keys and builds the
 * item only after endObject, so the keys may come in any order.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

class AffirmarkCopyItemWithIconJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AffirmarkCopyItemWithIcon>() {
  /**
   * The order of names here sets what selectName returns: 0 means icon_value and 1 means text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon_value", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iconValue")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "text")

  override fun toString(): String =
      buildString(47) { append("GeneratedJsonAdapter(AffirmarkCopyItemWithIcon)") }

  override fun fromJson(reader: JsonReader): AffirmarkCopyItemWithIcon {
    reader.beginObject()
    var iconValue: String? = null
    var text: AffirmCopy? = null
    while (reader.hasNext()) {
      // Unknown keys are skipped along with their values, and a repeated key overwrites the
      // earlier value. An explicit JSON null for either field throws at once, while a missing key
      // throws only after the object has been read.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> iconValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconValue",
            "icon_value", reader)
        1 -> text = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
      }
    }
    reader.endObject()
    return AffirmarkCopyItemWithIcon(
        iconValue = iconValue ?: throw Util.missingProperty("iconValue", "icon_value", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AffirmarkCopyItemWithIcon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon_value")
    stringAdapter.toJson(writer, value_.iconValue)
    writer.name("text")
    affirmCopyAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
