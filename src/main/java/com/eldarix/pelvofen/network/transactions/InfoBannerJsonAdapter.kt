/*
 * Reads and writes InfoBanner as a JSON object where title and body_text are nested objects and
 * background_color is a string, all three required. The nested values go through the
 * AffirmarkCopyItem adapter from the same Moshi instance, so that type's own rules apply inside
 * each field. fromJson gathers fields into locals and discards unknown keys. It raises a
 * JsonDataException for an explicit null or an absent key. toJson writes the three keys in the
 * same fixed order.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InfoBannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InfoBanner>() {
  /**
   * Positions 0 to 2 here match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body_text",
      "background_color")

  /**
   * Shared by title and body_text, because both have the same type.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundColor")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(InfoBanner)") }

  public override fun fromJson(reader: JsonReader): InfoBanner {
    var title: AffirmarkCopyItem? = null
    var bodyText: AffirmarkCopyItem? = null
    var backgroundColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> bodyText = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bodyText", "body_text", reader)
        // The colour is kept as raw text, and its format is not checked here.
        2 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor",
            "background_color", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InfoBanner(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "background_color", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InfoBanner?) {
    // A null banner throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("body_text")
    affirmarkCopyItemAdapter.toJson(writer, value_.bodyText)
    writer.name("background_color")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.endObject()
  }
}
