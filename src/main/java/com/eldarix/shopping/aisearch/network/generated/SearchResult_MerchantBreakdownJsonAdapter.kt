/*
 * Converts SearchResult.MerchantBreakdown to and from a JSON object with the keys "category" and
 * "merchants". Each value is handed to a Moshi adapter that the constructor fetches once. Reading
 * matches each key by its index in a fixed options table, and writing passes both fields, null
 * included, to their adapters.
 */
package com.eldarix.shopping.aisearch.network.generated

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter



public class SearchResult_MerchantBreakdownJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResult.MerchantBreakdown>() {
  /**
   * The index order here must match the when branches in fromJson, where 0 is category and 1 is
   * merchants.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "merchants")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "category")

  private val nullableListOfMerchantAdapter: JsonAdapter<List<Merchant>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Merchant::class.java), emptySet(), "merchants")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SearchResult.MerchantBreakdown").append(')') }

  override fun fromJson(reader: JsonReader): SearchResult.MerchantBreakdown {
    var category: String? = null
    var merchants: List<Merchant>? = null
    reader.beginObject()
    // A key absent from the input leaves its local null, so an empty object yields a breakdown
    // with both fields null. A repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> category = nullableStringAdapter.fromJson(reader)
        1 -> merchants = nullableListOfMerchantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResult.MerchantBreakdown(
        category = category,
        merchants = merchants
    )
  }

  /**
   * Null values are rejected here rather than written.
   */
  override fun toJson(writer: JsonWriter, value_: SearchResult.MerchantBreakdown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("merchants")
    nullableListOfMerchantAdapter.toJson(writer, value_.merchants)
    writer.endObject()
  }
}
