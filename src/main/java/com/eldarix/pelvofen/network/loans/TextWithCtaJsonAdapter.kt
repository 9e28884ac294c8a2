/*
 * Serializes TextWithCta as a JSON object with body_text and cta keys and parses it back, leaving
 * a field null when its key is unknown, missing or null.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TextWithCtaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextWithCta>() {
  private val options = JsonReader.Options.of("body_text", "cta")

  /**
   * One delegate serves both fields, since the body text and the CTA share the AffirmarkCopyItem
   * type.
   */
  private val nullableAffirmarkCopyItemAdapter =
      moshi.adapter<AffirmarkCopyItem?>(AffirmarkCopyItem::class.java, emptySet(), "bodyText")

  /**
   * 33 matches the built string: 21 for the prefix, 11 for TextWithCta and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("TextWithCta").append(')')
  }

  override fun fromJson(reader: JsonReader): TextWithCta {
    var bodyText: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> bodyText = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> cta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TextWithCta(
        bodyText = bodyText,
        cta = cta
    )
  }

  override fun toJson(writer: JsonWriter, value: TextWithCta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written in this order, even when a field is null; the writer's own null
    // setting decides what appears in the output.
    writer.beginObject()
    writer.name("body_text")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.bodyText)
    writer.name("cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.cta)
    writer.endObject()
  }
}
