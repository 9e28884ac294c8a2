/*
 * Converts PostTransferOutConfirmMobileResponseTextItem to and from a JSON object holding two
 * strings, "title" and "value", through one shared String adapter. fromJson collects fields into
 * nullable locals in whatever order they arrive and skips unknown names. An explicit null fails at
 * once, while a missing field is reported only after the object ends. toJson writes both names in
 * a fixed order and rejects a null item.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostTransferOutConfirmMobileResponseTextItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostTransferOutConfirmMobileResponseTextItem>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is title and 1 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Capacity 66 is 21 characters for the prefix, 44 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("PostTransferOutConfirmMobileResponseTextItem")
      append(')') }

  public override fun fromJson(reader: JsonReader): PostTransferOutConfirmMobileResponseTextItem {
    var title: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostTransferOutConfirmMobileResponseTextItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PostTransferOutConfirmMobileResponseTextItem?) {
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
