/*
 * Maps ChoicesFormat.CarouselFormat to and from a JSON object that holds two arrays, items and
 * images. Each array goes through a List adapter that Moshi resolves for its element type, so the
 * elements themselves are read and written by the TitleItemWithInteractions and CarouselImage
 * adapters. Reading accepts the keys in any order, skips unknown keys and requires both known
 * keys. Writing emits items, then images.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ChoicesFormat_CarouselFormatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChoicesFormat.CarouselFormat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "images")

  /**
   * newParameterizedType gives Moshi the full List<TitleItemWithInteractions> type, so it resolves
   * the adapter by the element type and not as a raw List.
   */
  private val listOfTitleItemWithInteractionsAdapter: JsonAdapter<List<TitleItem.TitleItemWithInteractions>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      TitleItem.TitleItemWithInteractions::class.java), emptySet(), "items")

  private val listOfCarouselImageAdapter: JsonAdapter<List<FileAsset.ImageAsset.CarouselImage>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, FileAsset.ImageAsset.CarouselImage::class.java),
      emptySet(), "images")

  public override fun toString(): String = buildString(50) {
          append("GeneratedJsonAdapter(").append("ChoicesFormat.CarouselFormat").append(')')
      }

  public override fun fromJson(reader: JsonReader): ChoicesFormat.CarouselFormat {
    var items: List<TitleItem.TitleItemWithInteractions>? = null
    var images: List<FileAsset.ImageAsset.CarouselImage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array throws at once, while an empty array [] is accepted and gives an
        // empty list.
        0 -> items = listOfTitleItemWithInteractionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        1 -> images = listOfCarouselImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
            "images", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName only passes the key, so the value must be skipped as well, however deeply it
          // nests; otherwise the next hasNext and selectName calls would land on that value.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, which leaves the reader placed after this object for
    // any enclosing adapter.
    reader.endObject()
    // Presence is checked only after the whole object has been consumed; for example, {"items":
    // []} with no images key throws missingProperty for images.
    return ChoicesFormat.CarouselFormat(
        items = items ?: throw Util.missingProperty("items", "items", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChoicesFormat.CarouselFormat?) {
    // A null value is rejected here instead of being written as JSON null; a caller that needs
    // nulls wraps the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfTitleItemWithInteractionsAdapter.toJson(writer, value_.items)
    writer.name("images")
    listOfCarouselImageAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
