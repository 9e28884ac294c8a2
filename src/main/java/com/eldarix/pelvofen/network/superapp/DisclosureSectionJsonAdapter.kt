/*
 * Converts DisclosureSection to and from a JSON object through Moshi. fromJson walks the object's
 * keys once, matches each against the options table by index and hands the value to the shared
 * item adapter or the string adapter. toJson writes all three keys in a fixed order. Every field
 * is nullable, so an absent key or a JSON null simply leaves that property null and no
 * missing-property check is made.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DisclosureSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DisclosureSection>() {
  /**
   * selectName returns positions in this list, 0 span, 1 url, 2 url_text, so the order must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("span", "url", "url_text")

  /**
   * One adapter serves both span and url_text because they share a type.
   */
  private val nullableNonNullableAffirmarkCopyItemAdapter:
      JsonAdapter<NonNullableAffirmarkCopyItem?> = moshi.adapter(NonNullableAffirmarkCopyItem::class.java,
      emptySet(), "span")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DisclosureSection").append(')') }

  override fun fromJson(reader: JsonReader): DisclosureSection {
    // Locals start null, so a key that never appears stays null in the result.
    var span: NonNullableAffirmarkCopyItem? = null
    var url: String? = null
    var urlText: NonNullableAffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> span = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> urlText = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are consumed with their values so extra fields in the payload do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DisclosureSection(
        span = span,
        url = url,
        urlText = urlText
    )
  }

  override fun toJson(writer: JsonWriter, value_: DisclosureSection?) {
    // Only the root value must be non-null; its nullable fields are passed on to the delegate
    // adapters as they are.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order: span, url, url_text.
    writer.beginObject()
    writer.name("span")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.span)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("url_text")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.urlText)
    writer.endObject()
  }
}
