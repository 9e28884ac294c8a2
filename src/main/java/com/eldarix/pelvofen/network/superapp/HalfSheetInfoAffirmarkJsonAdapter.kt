/*
 * Reads and writes HalfSheetInfoAffirmark as a JSON object, with body_text mapped to bodyText.
 * fromJson collects the four values in nullable locals while scanning keys and builds the object
 * only after endObject. The required title, body_text and cta are therefore checked in two places:
 * an explicit JSON null fails as soon as it is read, and a key never seen fails at construction.
 * Only cancel accepts null or absence.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HalfSheetInfoAffirmarkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HalfSheetInfoAffirmark>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body_text", "cta",
      "cancel")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter<AffirmarkCopyItem>(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * This separate nullable adapter lets cancel decode JSON null without the unexpectedNull check
   * used for the other three fields.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter<AffirmarkCopyItem?>(AffirmarkCopyItem::class.java, emptySet(), "cancel")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HalfSheetInfoAffirmark").append(')')
    }

  override fun fromJson(reader: JsonReader): HalfSheetInfoAffirmark {
    var title: AffirmarkCopyItem? = null
    var bodyText: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    var cancel: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)

        1 -> bodyText = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyText",
              "body_text", reader)

        2 -> cta = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)

        3 -> cancel = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only title and cta passes the loop but throws missingProperty for
    // bodyText here, naming body_text as the JSON key.
    return HalfSheetInfoAffirmark(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
      cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
      cancel = cancel
    )
  }

  override fun toJson(writer: JsonWriter, value_: HalfSheetInfoAffirmark?) {
    // toJson rejects a null value outright; wrapping the adapter with nullSafe() is the way to
    // allow one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("body_text")
    affirmarkCopyItemAdapter.toJson(writer, value_.bodyText)
    writer.name("cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("cancel")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.cancel)
    writer.endObject()
  }
}
