/*
 * Maps a JSON object with string title and key onto
 * GetTransferOutReviewMobileFrequencyItemValuesItem and back. The frequency item adapter asks
 * Moshi for this element type when it reads or writes values arrays. fromJson walks the object,
 * skipping unknown keys, and builds the item only when both strings were seen with non-null
 * values. toJson always writes title and then key.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetTransferOutReviewMobileFrequencyItemValuesItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetTransferOutReviewMobileFrequencyItemValuesItem>() {
  /**
   * title maps to index 0 and key to 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * 71 is the exact output length: 21 prefix characters, 49 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("GetTransferOutReviewMobileFrequencyItemValuesItem").append(')') }

  public override fun fromJson(reader: JsonReader): GetTransferOutReviewMobileFrequencyItemValuesItem {
    var title: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Both keys go through the same string adapter, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing title or key throws here with both names; for example, {"title":"Weekly"} fails on
    // key.
    return GetTransferOutReviewMobileFrequencyItemValuesItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetTransferOutReviewMobileFrequencyItemValuesItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
