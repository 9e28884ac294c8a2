/*
 * Converts a single text item to and from a JSON object with two string keys, title and value.
 * Reading gathers both into nullable locals while scanning keys and skips unrecognised ones. It
 * constructs the item only after the object ends, so a missing or null key fails the read. Writing
 * always emits title, then value.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostTransferOutConfirmWebResponseTextItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostTransferOutConfirmWebResponseTextItem>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "value")

  /**
   * Both fields are strings, so one adapter serves title and value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(),
      "title")

  /**
   * Capacity 63 equals the 21 + 41 + 1 characters appended below.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("PostTransferOutConfirmWebResponseTextItem").append(')') }

  override fun fromJson(reader: JsonReader): PostTransferOutConfirmWebResponseTextItem {
    reader.beginObject()
    var title: String? = null
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its whole value, including any nested object or array, are
          // consumed so that the next hasNext call sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostTransferOutConfirmWebResponseTextItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostTransferOutConfirmWebResponseTextItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
