/*
 * Moshi adapter that reads and writes MerchantCategoryResponse as a JSON object with one required
 * "categories" key. It hands each list element to the MerchantCategory adapter that it gets from
 * the Moshi instance.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MerchantCategoryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantCategoryResponse>() {
  /**
   * selectName returns 0 for "categories" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  private val listOfMerchantCategoryAdapter: JsonAdapter<List<MerchantCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MerchantCategory::class.java),
      emptySet(), "categories")

  override fun fromJson(reader: JsonReader): MerchantCategoryResponse {
    var categories: List<MerchantCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated "categories" key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> categories =
            listOfMerchantCategoryAdapter.fromJson(reader) ?: throw
                // An explicit JSON null is rejected here, while a missing key is caught after the
                // loop.
                Util.unexpectedNull("categories", "categories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without the key, such as {}, fails here with a missing-property error.
    return MerchantCategoryResponse(
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MerchantCategoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    listOfMerchantCategoryAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MerchantCategoryResponse)"
}
