/*
 * Converts HalfSheetInfoWithStringTitle to and from JSON through Moshi. It reads keys in any
 * order, skips unknown ones, and writes title, body_text and cta in a fixed order. Required fields
 * can fail at two points: an explicit JSON null throws unexpectedNull while reading, and a key
 * that never appears throws missingProperty when the result is built. The body-text object is
 * parsed by whatever adapter Moshi supplies for its type.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HalfSheetInfoWithStringTitleJsonAdapter(moshi: Moshi) :
    JsonAdapter<HalfSheetInfoWithStringTitle>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is title, 1 is body_text and
   * 2 is cta.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body_text", "cta")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, setOf(), "title")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter(AffirmCopy::class.java, setOf(), "bodyText")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "cta")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("HalfSheetInfoWithStringTitle").append(')')
  }

  override fun fromJson(reader: JsonReader): HalfSheetInfoWithStringTitle {
    var title: String? = null
    var bodyText: AffirmCopy? = null
    var cta: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The local is nullable only to track absence, so a present null is rejected at once; for
        // example, {"title":null} throws here.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> bodyText = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyText", "body_text",
            reader)
        2 -> cta = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // cta stays null when it is absent, so an object containing only title and body_text still
    // succeeds.
    return HalfSheetInfoWithStringTitle(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
        cta = cta,
    )
  }

  override fun toJson(writer: JsonWriter, value_: HalfSheetInfoWithStringTitle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body_text")
    affirmCopyAdapter.toJson(writer, value_.bodyText)
    writer.name("cta")
    nullableStringAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
