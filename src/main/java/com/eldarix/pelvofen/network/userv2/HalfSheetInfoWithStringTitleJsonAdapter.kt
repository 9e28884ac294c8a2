/*
 * Reads and writes HalfSheetInfoWithStringTitle as a JSON object with keys title, body_text and
 * cta, using delegate adapters obtained once from the Moshi instance. fromJson collects each
 * recognised key into a local, skips unknown keys and builds the object after the closing brace.
 * toJson emits the three keys in a fixed order. title and body_text are mandatory and must not be
 * null, while cta may be absent or null.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HalfSheetInfoWithStringTitleJsonAdapter(moshi: Moshi) : JsonAdapter<HalfSheetInfoWithStringTitle>() {
  /**
   * selectName maps these keys to indexes 0, 1 and 2, which the when branches in fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body_text", "cta")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(
          moshi,
          String::class.java,
          "title",
          "adapter(...)",
      )

  private val affirmMarkCopyItemAdapter: JsonAdapter<AffirmMarkCopyItem> =
      MoshiAdapterLookup.adapterFor(
          moshi,
          AffirmMarkCopyItem::class.java,
          "bodyText",
          "adapter(...)",
      )

  /**
   * This adapter is used only for cta, the one field that accepts null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(
          moshi,
          String::class.java,
          "cta",
          "adapter(...)",
      )

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(50, "GeneratedJsonAdapter(HalfSheetInfoWithStringTitle)", "toString(...)")

  override fun fromJson(reader: JsonReader): HalfSheetInfoWithStringTitle {
    reader.beginObject()

    var title: String? = null
    var bodyText: AffirmMarkCopyItem? = null
    var cta: String? = null

    while (reader.hasNext()) {
      // For an unknown key, the -1 result leaves the name unread, so both the name and its value
      // are skipped.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          title =
              this.stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("title", "title",
                      reader)
        }

        1 -> {
          bodyText =
              this.affirmMarkCopyItemAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("bodyText", "body_text",
                      reader)
        }

        // There is no null check here: {"cta": null} and a missing cta both leave cta null, and
        // the constructor receives null in either case.
        2 -> cta = this.nullableStringAdapter.fromJson(reader)
      }
    }

    reader.endObject()

    // For example, {"body_text": {...}} without a title fails with missingProperty for title; cta
    // needs no such check.
    return HalfSheetInfoWithStringTitle(
        title = title
            ?: throw Util.missingProperty("title", "title", reader),
        bodyText = bodyText
            ?: throw Util.missingProperty("bodyText", "body_text", reader),
        cta = cta
    )
  }

  override fun toJson(
      writer: JsonWriter,
      value_: HalfSheetInfoWithStringTitle?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)

    writer.name("body_text")
    this.affirmMarkCopyItemAdapter.toJson(writer, value_.bodyText)

    writer.name("cta")
    this.nullableStringAdapter.toJson(writer, value_.cta)

    writer.endObject()
  }
}
