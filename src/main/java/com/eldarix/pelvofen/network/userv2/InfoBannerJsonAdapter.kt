/*
 * Maps InfoBanner to and from a JSON object keyed title, body_text and background_color. One
 * AffirmarkCopyItem adapter serves both title and body_text, and a String adapter serves
 * background_color; both are resolved once at construction. fromJson gathers values into locals
 * while reading keys in any order, then constructs the banner, and fails if any key is missing or
 * null. toJson writes the three keys in the same fixed order.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InfoBannerJsonAdapter(moshi: Moshi) : JsonAdapter<InfoBanner>() {
  /**
   * selectName yields 0, 1 or 2 by position in this list, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body_text", "background_color")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      MoshiAdapterLookup.adapterFor(
          moshi,
          AffirmarkCopyItem::class.java,
          "title",
          "adapter(...)",
      )

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(
          moshi,
          String::class.java,
          "backgroundColor",
          "adapter(...)",
      )

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(32, "GeneratedJsonAdapter(InfoBanner)", "toString(...)")

  override fun fromJson(reader: JsonReader): InfoBanner {
    reader.beginObject()

    var title: AffirmarkCopyItem? = null
    var bodyText: AffirmarkCopyItem? = null
    var backgroundColor: String? = null

    // Keys may arrive in any order; a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // skipName is needed because selectName does not consume an unmatched name, and
          // skipValue then discards its value.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          title =
              this.affirmarkCopyItemAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("title", "title",
                      reader)
        }

        1 -> {
          bodyText =
              this.affirmarkCopyItemAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("bodyText", "body_text",
                      reader)
        }

        2 -> {
          backgroundColor =
              this.stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("backgroundColor", "background_color",
                      reader)
        }
      }
    }

    reader.endObject()

    // For example, input without background_color reaches here with backgroundColor still null and
    // throws missingProperty naming background_color.
    return InfoBanner(
        title = title
            ?: throw Util.missingProperty("title", "title", reader),
        bodyText = bodyText
            ?: throw Util.missingProperty("bodyText", "body_text", reader),
        backgroundColor = backgroundColor
            ?: throw Util.missingProperty("backgroundColor", "background_color", reader)
    )
  }

  override fun toJson(
      writer: JsonWriter,
      value_: InfoBanner?
  ) {
    // Writing null is refused; wrap the adapter with nullSafe() to emit JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("title")
    this.affirmarkCopyItemAdapter.toJson(writer, value_.title)

    writer.name("body_text")
    this.affirmarkCopyItemAdapter.toJson(writer, value_.bodyText)

    writer.name("background_color")
    this.stringAdapter.toJson(writer, value_.backgroundColor)

    writer.endObject()
  }
}
