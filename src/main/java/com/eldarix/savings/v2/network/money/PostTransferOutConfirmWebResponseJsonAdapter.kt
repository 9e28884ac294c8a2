/*
 * Reads and writes the transfer-out confirmation response as JSON with Moshi's streaming API.
 * Reading collects the title, item list and cta1 values into nullable locals while walking the
 * object's keys, and builds the response only after the object closes, so it fails if any of the
 * three is absent or null. Writing emits the same three keys in a fixed order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostTransferOutConfirmWebResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostTransferOutConfirmWebResponse>() {

  /**
   * Key order sets the indices selectName returns: 0 for title, 1 for items, 2 for cta1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "items",
      "cta1")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(),
      "title")

  /**
   * List elements are read and written by whatever adapter this Moshi instance supplies for the
   * text item type.
   */
  private val itemsAdapter: JsonAdapter<List<PostTransferOutConfirmWebResponseTextItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PostTransferOutConfirmWebResponseTextItem::class.java),
          setOf(),
      "items")

  /**
   * Capacity 55 is the exact length of the result: 21 + 33 + 1 characters.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PostTransferOutConfirmWebResponse").append(')') }

  override fun fromJson(reader: JsonReader): PostTransferOutConfirmWebResponse {
    reader.beginObject()
    var title: String? = null
    var items: List<PostTransferOutConfirmWebResponseTextItem>? = null
    var cta1: String? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, while an explicit null fails at once rather
      // than at construction.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
            reader)
        2 -> cta1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta1", "cta1",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostTransferOutConfirmWebResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        cta1 = cta1 ?: throw Util.missingProperty("cta1", "cta1", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostTransferOutConfirmWebResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("cta1")
    stringAdapter.toJson(writer, value_.cta1)
    writer.endObject()
  }
}
