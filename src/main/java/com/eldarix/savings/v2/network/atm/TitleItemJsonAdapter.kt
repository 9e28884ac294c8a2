/*
 * Converts TitleItem to and from JSON, mapping the subTitle property to the sub_title key. Both
 * strings are required: a null value fails while its key is being read, and an absent key fails
 * after the object closes. Unknown keys are skipped together with their values.
 */
package com.eldarix.savings.v2.network.atm

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TitleItemJsonAdapter(moshi: Moshi) : JsonAdapter<TitleItem>() {

  private val options = JsonReader.Options.of("title", "sub_title")
  /**
   * A single String adapter reads and writes both title and sub_title.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title",
          "adapter(...)")
  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(31, "GeneratedJsonAdapter(TitleItem)",
          "toString(...)")

  override fun fromJson(reader: JsonReader): TitleItem {
    var title: String? = null
    var subTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        1 ->
          subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
              "sub_title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"title":"Daily"} the loop ends with subTitle still null, so missingProperty is thrown
    // for subTitle/sub_title.
    return TitleItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subTitle = subTitle ?: throw Util.missingProperty("subTitle", "sub_title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TitleItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written title first, then sub_title, matching the order of the options table.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("sub_title")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.endObject()
  }
}
