/*
 * Reads and writes GetSavingsTransactionDetailViewTransactionStatus as a two-key JSON object, with
 * one String adapter looked up once from Moshi and used for both keys. fromJson collects value and
 * color, skips unknown keys, then requires both; toJson always writes value and then color.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetSavingsTransactionDetailViewTransactionStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetSavingsTransactionDetailViewTransactionStatus>() {
  /**
   * Index 0 is value and index 1 is color, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "color")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "value")

  public override fun toString(): String =
      buildString(70) {
        append("GeneratedJsonAdapter(GetSavingsTransactionDetailViewTransactionStatus)")
      }

  public override fun fromJson(reader: JsonReader):
      GetSavingsTransactionDetailViewTransactionStatus {
    var value_: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors for value report the property name value__ alongside the wire key value; a JSON
        // null fails here, and an absent key fails after endObject.
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetSavingsTransactionDetailViewTransactionStatus(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetSavingsTransactionDetailViewTransactionStatus?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.`value`)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
