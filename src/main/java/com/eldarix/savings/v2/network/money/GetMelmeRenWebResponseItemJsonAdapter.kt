/*
 * Converts one JSON object into a GetMelmeRenWebResponseItem and back. fromJson matches each key
 * against a fixed name list and reads both fields through one shared String adapter. It builds the
 * item only after the whole object has been read. toJson writes title, then value.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * Reads and writes GetMelmeRenWebResponseItem as a JSON object whose "title" and "value"
 * are both required, non-null strings.
 */
public class GetMelmeRenWebResponseItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetMelmeRenWebResponseItem>() {
  /**
   * selectName returns a key's position in this list, so 0 is title and 1 is value. The when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")


  override fun toString(): String = SentryMessageHelper.buildWithCapacity(57,
      "GeneratedJsonAdapter(GetMelmeRenWebResponseItem)", "toString(...)")


  override fun fromJson(reader: JsonReader): GetMelmeRenWebResponseItem {
    var title: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order. An unknown key gives -1 and is skipped together with its
      // value, and a repeated key overwrites the earlier read.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
      }
    }
    reader.endObject()
    var result: GetMelmeRenWebResponseItem? = null
    // This check runs only after endObject, so it catches a key that is absent. An explicit JSON
    // null has already failed inside the loop.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (value_ == null) {
      throw Util.missingProperty("value__", "value", reader)
    }
    result = GetMelmeRenWebResponseItem(
        title = title,
        value = value_
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetMelmeRenWebResponseItem?) {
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
