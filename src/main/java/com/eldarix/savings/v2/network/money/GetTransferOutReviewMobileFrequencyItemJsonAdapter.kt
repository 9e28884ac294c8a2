/*
 * Converts GetTransferOutReviewMobileFrequencyItem to and from a JSON object with a string title,
 * a string key and a values array. Array elements go through a list adapter obtained from Moshi,
 * which in turn uses the element adapter for GetTransferOutReviewMobileFrequencyItemValuesItem.
 * fromJson keeps the three fields in nullable locals while looping over keys and constructs the
 * item only after the object ends. All three keys must therefore appear and be non-null.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetTransferOutReviewMobileFrequencyItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetTransferOutReviewMobileFrequencyItem>() {
  /**
   * Position in this table is the selectName result: title 0, key 1, values 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "key", "values")

  /**
   * One string adapter serves both title and key; the "title" label is only used when Moshi
   * reports a failure to look the adapter up.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val listOfGetTransferOutReviewMobileFrequencyItemValuesItemAdapter:
      JsonAdapter<List<GetTransferOutReviewMobileFrequencyItemValuesItem>> =
      moshi.adapter<List<GetTransferOutReviewMobileFrequencyItemValuesItem>>(Types.newParameterizedType(List::class.java,
      GetTransferOutReviewMobileFrequencyItemValuesItem::class.java), emptySet(), "values")

  /**
   * 61 is the exact output length: 21 prefix characters, 39 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("GetTransferOutReviewMobileFrequencyItem").append(')')
      }

  public override fun fromJson(reader: JsonReader): GetTransferOutReviewMobileFrequencyItem {
    var title: String? = null
    var key: String? = null
    var `values`: List<GetTransferOutReviewMobileFrequencyItemValuesItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)

        // An empty array is accepted and yields an empty list; only a JSON null or a missing key
        // fails.
        2 -> values = listOfGetTransferOutReviewMobileFrequencyItemValuesItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetTransferOutReviewMobileFrequencyItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        `values` = `values` ?: throw Util.missingProperty("values", "values", reader)
    )
  }

  /**
   * Writes title, key and values in that order, and the list adapter writes each element through
   * its element adapter.
   */
  public override fun toJson(writer: JsonWriter,
      value_: GetTransferOutReviewMobileFrequencyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("values")
    listOfGetTransferOutReviewMobileFrequencyItemValuesItemAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
