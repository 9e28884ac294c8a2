/*
 * Converts HalfSheetInfoWithBulletPoints to and from a JSON object keyed title, body_text,
 * body_text_paragraphs and cta, using three delegate adapters resolved once from the given Moshi
 * instance. fromJson scans the keys in any order, hands each value to its delegate and keeps the
 * result in a local until the object closes, then builds the class. toJson writes the four keys in
 * a fixed order through the same delegates. fromJson requires all four keys and rejects a JSON
 * null for any of them.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class HalfSheetInfoWithBulletPointsJsonAdapter(moshi: Moshi) : JsonAdapter<HalfSheetInfoWithBulletPoints>() {
  /**
   * The position of each key sets the index selectName returns (0 title, 1 body_text, 2
   * body_text_paragraphs, 3 cta), and the when branches in fromJson rely on it, so both must
   * change together.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "body_text", "body_text_paragraphs", "cta")

  /**
   * One adapter serves both title and body_text, since both hold an AffirmMarkCopyItem.
   */
  private val affirmMarkCopyItemAdapter: JsonAdapter<AffirmMarkCopyItem> =
      MoshiAdapterLookup.adapterFor(
          moshi,
          AffirmMarkCopyItem::class.java,
          "title",
          "adapter(...)",
      )

  private val listOfAffirmMarkCopyItemAdapter: JsonAdapter<List<AffirmMarkCopyItem>> =
      AdapterResolver.resolveAdapter(
          moshi,
          Types.newParameterizedType(List::class.java, AffirmMarkCopyItem::class.java),
          "bodyTextParagraphs",
          "adapter(...)",
      )

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "cta", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(51, "GeneratedJsonAdapter(HalfSheetInfoWithBulletPoints)", "toString(...)")

  override fun fromJson(reader: JsonReader): HalfSheetInfoWithBulletPoints {
    reader.beginObject()

    var title: AffirmMarkCopyItem? = null
    var bodyText: AffirmMarkCopyItem? = null
    var bodyTextParagraphs: List<AffirmMarkCopyItem>? = null
    var cta: String? = null

    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options without consuming it, so both the name and
      // its whole value are skipped; for example, an extra "icon": {...} is ignored. A key that
      // appears twice keeps its last value.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // An explicit JSON null fails here through unexpectedNull, which names both the Kotlin
          // property and the JSON key.
          title =
              this.affirmMarkCopyItemAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("title", "title",
                      reader)
        }

        1 -> {
          bodyText =
              this.affirmMarkCopyItemAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("bodyText", "body_text",
                      reader)
        }

        2 -> {
          bodyTextParagraphs =
              this.listOfAffirmMarkCopyItemAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("bodyTextParagraphs", "body_text_paragraphs",
                      reader)
        }

        3 -> {
          cta =
              this.stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("cta", "cta",
                      reader)
        }
      }
    }

    reader.endObject()

    // A key absent from the input leaves its local null, and missingProperty reports that case,
    // separately from the explicit-null checks above.
    return HalfSheetInfoWithBulletPoints(
        title = title
            ?: throw Util.missingProperty("title", "title", reader),
        bodyText = bodyText
            ?: throw Util.missingProperty("bodyText", "body_text", reader),
        bodyTextParagraphs = bodyTextParagraphs
            ?: throw Util.missingProperty("bodyTextParagraphs", "body_text_paragraphs", reader),
        cta = cta
            ?: throw Util.missingProperty("cta", "cta", reader)
    )
  }

  override fun toJson(
      writer: JsonWriter,
      value_: HalfSheetInfoWithBulletPoints?
  ) {
    // Null is refused rather than written as JSON null; callers that need null use the nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("title")
    this.affirmMarkCopyItemAdapter.toJson(writer, value_.title)

    writer.name("body_text")
    this.affirmMarkCopyItemAdapter.toJson(writer, value_.bodyText)

    writer.name("body_text_paragraphs")
    this.listOfAffirmMarkCopyItemAdapter.toJson(
        writer,
        value_.bodyTextParagraphs
    )

    writer.name("cta")
    this.stringAdapter.toJson(writer, value_.cta)

    writer.endObject()
  }
}
