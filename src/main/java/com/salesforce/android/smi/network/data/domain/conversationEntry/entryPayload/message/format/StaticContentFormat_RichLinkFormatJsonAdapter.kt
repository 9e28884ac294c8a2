/*
 * Maps StaticContentFormat.RichLinkFormat to and from a JSON object with the keys image, linkItem
 * and text, using adapters taken from Moshi. fromJson gathers values in locals and calls the
 * constructor directly, with no default-argument mask, and toJson writes the three keys in that
 * same order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StaticContentFormat_RichLinkFormatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StaticContentFormat.RichLinkFormat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "linkItem", "text")

  private val richLinkImageAdapter: JsonAdapter<FileAsset.ImageAsset.RichLinkImage> =
      moshi.adapter(FileAsset.ImageAsset.RichLinkImage::class.java, emptySet(), "image")

  private val linkItemAdapter: JsonAdapter<LinkItem> = moshi.adapter(LinkItem::class.java,
      emptySet(), "linkItem")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("StaticContentFormat.RichLinkFormat")
      append(')') }

  /**
   * image and linkItem are required: an explicit JSON null throws unexpectedNull while reading,
   * and an absent key throws missingProperty once the object is closed. text may be null or absent
   * and then stays null.
   */
  public override fun fromJson(reader: JsonReader): StaticContentFormat.RichLinkFormat {
    var image: FileAsset.ImageAsset.RichLinkImage? = null
    var linkItem: LinkItem? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // image
          image = richLinkImageAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("image", "image", reader)
        }
        1 -> {
          // linkItem
          linkItem = linkItemAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("linkItem", "linkItem", reader)
        }
        2 -> {
          // text
          text = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName moves past only the unknown key, so its value must be skipped as well,
          // leaving the reader on the next name or the object end.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StaticContentFormat.RichLinkFormat(
        image = image ?: throw Util.missingProperty("image", "image", reader),
        linkItem = linkItem ?: throw Util.missingProperty("linkItem", "linkItem", reader),
        text = text
    )
  }

  /**
   * A null value throws instead of being written as JSON null; callers that need null support wrap
   * this adapter with nullSafe(), as the message says.
   */
  public override fun toJson(writer: JsonWriter, value: StaticContentFormat.RichLinkFormat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    richLinkImageAdapter.toJson(writer, value.image)
    writer.name("linkItem")
    linkItemAdapter.toJson(writer, value.linkItem)
    // text is always written, through the nullable adapter, even when its value is null.
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
