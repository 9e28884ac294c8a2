/*
 * Reads and writes an IconTextSectionObject as a JSON object with icon, title and text, all
 * required. One String adapter serves both icon and title, and a second adapter handles the text
 * copy object. fromJson gathers fields into nullable locals while scanning names, so keys may come
 * in any order and a repeated key keeps its last value. toJson writes the three names in a fixed
 * order and rejects a null value.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IconTextSectionObjectJsonAdapter(moshi: Moshi) :
    JsonAdapter<IconTextSectionObject>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "icon")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "text")

  override fun fromJson(reader: JsonReader): IconTextSectionObject {
    reader.beginObject()

    var icon: String? = null
    var title: String? = null
    var text: AffirmCopy? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        // A JSON null for any field throws as soon as that field is read; for example, {"icon":
        // null} fails here before title is looked at.
        0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)

        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)

        2 -> text = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
            "text", reader)
      }
    }
    reader.endObject()
    // An absent key is reported here, with the checks run in the order icon, title, text.
    return IconTextSectionObject(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IconTextSectionObject?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("text")
    affirmCopyAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("IconTextSectionObject").append(')')
  }
}
