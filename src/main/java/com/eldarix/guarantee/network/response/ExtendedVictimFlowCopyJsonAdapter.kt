/*
 * Reads and writes ExtendedVictimFlowCopy as a JSON object with the keys title, body and
 * button_text, all three required and each an AffirmCopy. fromJson collects the values in any
 * order and skips unknown keys. It builds the object only after the JSON object closes, so a null
 * value fails at once while a missing key fails at the end. toJson writes the three keys in a
 * fixed order.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ExtendedVictimFlowCopy].
 */
class ExtendedVictimFlowCopyJsonAdapter(moshi: Moshi) : JsonAdapter<ExtendedVictimFlowCopy>() {

  /**
   * selectName returns indices 0, 1 and 2 in this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "body",
      "button_text")

  /**
   * One AffirmCopy adapter serves all three keys because they share a type.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): ExtendedVictimFlowCopy {
    var title: AffirmCopy? = null
    var body: AffirmCopy? = null
    var buttonText: AffirmCopy? = null
    return run {
      reader.beginObject()
      // Duplicate keys are not rejected; a later value overwrites the earlier one.
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
          1 -> body = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
              "body", reader)
          2 -> buttonText = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText",
              "button_text", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return@run ExtendedVictimFlowCopy(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          body = body ?: throw Util.missingProperty("body", "body", reader),
          buttonText = buttonText ?: throw Util.missingProperty("buttonText", "button_text",
          reader))
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExtendedVictimFlowCopy?): Unit = run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("body")
    affirmCopyAdapter.toJson(writer, value_.body)
    writer.name("button_text")
    affirmCopyAdapter.toJson(writer, value_.buttonText)
    writer.endObject()
  }

  /**
   * Capacity 44 matches "GeneratedJsonAdapter(ExtendedVictimFlowCopy)": 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44)
  {
    append("GeneratedJsonAdapter(").append("ExtendedVictimFlowCopy").append(')')
  }
}
