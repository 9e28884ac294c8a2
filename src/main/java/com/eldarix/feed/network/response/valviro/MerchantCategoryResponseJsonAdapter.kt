/*
 * Reads and writes MerchantCategoryResponse JSON with Moshi for its single categories field.
 * fromJson matches keys by index, skips unknown ones, and hands the array to the adapter resolved
 * for List<MerchantCategory>. toJson writes the list back under the same key.
 */
package com.eldarix.feed.network.response.valviro

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class MerchantCategoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchantCategoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  /**
   * Resolved for the parameterized List<MerchantCategory> type, so the element type reaches the
   * resolver instead of a bare List.
   */
  private val listOfMerchantCategoryAdapter: JsonAdapter<List<MerchantCategory>> =
      AdapterResolver.resolveAdapter(moshi,Types.newParameterizedType(List::class.java, MerchantCategory::class.java), "categories", "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(46,"GeneratedJsonAdapter(MerchantCategoryResponse)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): MerchantCategoryResponse {
    var categories: List<MerchantCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here is an error of its own kind, separate from an absent key, which
          // missingProperty reports after the loop.
          categories = listOfMerchantCategoryAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("categories", "categories", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MerchantCategoryResponse(
        categories = categories ?: throw Util.missingProperty("categories", "categories",
            reader)
    )
  }

  /**
   * A null value throws, so callers that need nulls must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: MerchantCategoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    listOfMerchantCategoryAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
