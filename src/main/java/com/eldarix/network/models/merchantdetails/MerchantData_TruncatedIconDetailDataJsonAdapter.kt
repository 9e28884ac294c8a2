/*
 * Converts MerchantData.TruncatedIconDetailData to and from a JSON object with two required keys,
 * item_limit and items. item_limit goes through an Int adapter and items through a list adapter
 * whose elements are decoded by the TruncatedIconDetailItem adapter. Both keys must be present and
 * non-null, or decoding throws. With no optional properties there is no bitmask or reflective
 * constructor, and the primary constructor is called directly.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MerchantData_TruncatedIconDetailDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantData.TruncatedIconDetailData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item_limit", "items")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "itemLimit")

  private val listOfTruncatedIconDetailItemAdapter:
      JsonAdapter<List<TruncatedIconDetailItem>> =
      moshi.adapter<List<TruncatedIconDetailItem>>(Types.newParameterizedType(List::class.java,
      TruncatedIconDetailItem::class.java), emptySet(), "items")

  /**
   * Capacity 58 is the exact length: 21 for the prefix, 36 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("MerchantData.TruncatedIconDetailData").append(')')
    }

  override fun fromJson(reader: JsonReader): MerchantData.TruncatedIconDetailData {
    var itemLimit: Int? = null
    var items: List<TruncatedIconDetailItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for item_limit throws through unexpectedNull, which names both the
          // property and the JSON key.
          itemLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemLimit",
              "item_limit", reader)
        }
        1 -> {
          items = listOfTruncatedIconDetailItemAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("items", "items", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when both keys are missing the error reports item_limit
    // first.
    return MerchantData.TruncatedIconDetailData(
      itemLimit = itemLimit ?: throw Util.missingProperty("itemLimit", "item_limit", reader),
      items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MerchantData.TruncatedIconDetailData?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("item_limit")
    // Nothing here checks item_limit against the size of items, in either direction.
    intAdapter.toJson(writer, value_.itemLimit)
    writer.name("items")
    listOfTruncatedIconDetailItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
