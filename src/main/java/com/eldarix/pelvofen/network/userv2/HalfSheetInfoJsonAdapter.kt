/*
 * Reads and writes HalfSheetInfo as a JSON object with the keys title, body_text and cta, all
 * three required. One copy-item adapter serves both title and body_text, and a String adapter
 * serves cta. fromJson gathers values in locals and validates them only after the closing brace
 * has been read.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [HalfSheetInfo].
 */
public class HalfSheetInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HalfSheetInfo>() {
  /**
   * selectName indexes 0, 1 and 2 map to title, body_text and cta, so this order must match the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body_text", "cta")

  private val affirmMarkCopyItemAdapter: JsonAdapter<AffirmMarkCopyItem> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmMarkCopyItem::class.java, "title", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "cta", "adapter(...)")

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(HalfSheetInfo)", "toString(...)")

  public override fun fromJson(reader: JsonReader): HalfSheetInfo {
    var title: AffirmMarkCopyItem? = null
    var bodyText: AffirmMarkCopyItem? = null
    var cta: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null values throw at once through unexpectedNull, while absent keys are caught later by
        // missingProperty, so the two cases fail with different errors.
        0 -> title = affirmMarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)

        1 -> bodyText = affirmMarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyText",
            "body_text", reader)

        2 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside the three options are consumed and ignored rather than failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":{…},"cta":"OK"} lacks body_text, so the title check passes and the
    // bodyText check throws.
    return HalfSheetInfo(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
    )
  }

  /**
   * Always writes all three keys in options order; a null HalfSheetInfo is rejected unless the
   * adapter is wrapped with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: HalfSheetInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmMarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("body_text")
    affirmMarkCopyItemAdapter.toJson(writer, value_.bodyText)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
