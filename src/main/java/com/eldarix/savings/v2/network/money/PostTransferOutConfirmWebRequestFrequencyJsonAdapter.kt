/*
 * Converts PostTransferOutConfirmWebRequestFrequency to and from a JSON object with the string
 * fields "key" and "value". fromJson reads fields in any order and skips unknown names. It rejects
 * an explicit null at once and a missing field after the object closes, and a repeated name keeps
 * its last value. toJson always writes key then value and rejects a null object.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostTransferOutConfirmWebRequestFrequencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostTransferOutConfirmWebRequestFrequency>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * Capacity 63 is 21 characters for the prefix, 41 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("PostTransferOutConfirmWebRequestFrequency")
      append(')') }

  public override fun fromJson(reader: JsonReader): PostTransferOutConfirmWebRequestFrequency {
    var key: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the options index of a known name, or -1 for any other name, including
      // one that differs only in case.
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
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
    return PostTransferOutConfirmWebRequestFrequency(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PostTransferOutConfirmWebRequestFrequency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
