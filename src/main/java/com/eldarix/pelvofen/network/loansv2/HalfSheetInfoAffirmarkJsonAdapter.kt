/*
 * Converts HalfSheetInfoAffirmark to and from a JSON object keyed title, body_text, cta and
 * cancel. fromJson gathers the values into local slots in whatever order the keys arrive, and
 * checks for missing keys only after the object closes. toJson writes all four keys in a fixed
 * order. title, body_text and cta must be present and non-null, while cancel may be missing or
 * null.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HalfSheetInfoAffirmarkJsonAdapter(moshi: Moshi) :
  JsonAdapter<HalfSheetInfoAffirmark>() {
  /**
   * The position of each name is the index that selectName returns in fromJson, so reordering
   * these names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body_text", "cta", "cancel")

  /**
   * Shared by title, body_text and cta; each use checks the result for null itself.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
    moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
    moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "cancel")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HalfSheetInfoAffirmark").append(')')
    }

  public override fun fromJson(reader: JsonReader): HalfSheetInfoAffirmark {
    var title: AffirmarkCopyItem? = null
    var bodyText: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    var cancel: AffirmarkCopyItem? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null value fails at once, and a repeated key
          // overwrites the earlier value.
          title = affirmarkCopyItemAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          bodyText = affirmarkCopyItemAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("bodyText", "body_text", reader)
        }
        2 -> {
          cta = affirmarkCopyItemAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("cta", "cta", reader)
        }
        3 -> cancel = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its slot null, so a missing title, body_text or cta fails
    // here.
    return HalfSheetInfoAffirmark(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        cancel = cancel,
      )
  }

  public override fun toJson(writer: JsonWriter, value_: HalfSheetInfoAffirmark?) {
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
