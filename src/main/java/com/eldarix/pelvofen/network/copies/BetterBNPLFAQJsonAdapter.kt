/*
 * Converts a BetterBNPLFAQ to and from a JSON object with "title" and "description" keys. One
 * nullable copy adapter serves both fields because they share a type. Keys may arrive in any
 * order, unknown keys are skipped, and a missing key leaves its field null.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.copy.kotlin.network.response.AffirmCopy

class BetterBNPLFAQJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetterBNPLFAQ>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "description")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "title")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BetterBNPLFAQ").append(')') }

  override fun fromJson(reader: JsonReader): BetterBNPLFAQ {
    reader.beginObject()
    var title: AffirmCopy? = null
    var description: AffirmCopy? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> title = nullableAffirmCopyAdapter.fromJson(reader)
        1 -> description = nullableAffirmCopyAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BetterBNPLFAQ(
        title = title,
        description = description
    )
  }

  /**
   * Both keys are always written, so a null field appears as JSON null and is not omitted.
   */
  override fun toJson(writer: JsonWriter, `value`: BetterBNPLFAQ?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmCopyAdapter.toJson(writer, `value`.title)
    writer.name("description")
    nullableAffirmCopyAdapter.toJson(writer, `value`.description)
    writer.endObject()
  }
}
