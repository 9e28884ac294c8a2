/*
 * Reads and writes ActionMerchantDetail as a JSON object keyed type and merchant_detail_page.
 * fromJson matches each key by its index in options and hands the value to the String or
 * MerchantDetailData adapter. toJson writes both keys in that fixed order.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionMerchantDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ActionMerchantDetail>() {
  /**
   * The order of keys here sets the indices selectName returns: 0 for type, 1 for
   * merchant_detail_page.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "merchant_detail_page")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val merchantDetailDataAdapter: JsonAdapter<MerchantDetailData> =
      moshi.adapter(MerchantDetailData::class.java, emptySet(), "merchantDetailData")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ActionMerchantDetail").append(')') }

  override fun fromJson(reader: JsonReader): ActionMerchantDetail {
    var type: String? = null
    var merchantDetailData: MerchantDetailData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null throws instead of
      // being stored.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> merchantDetailData = merchantDetailDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("merchantDetailData", "merchant_detail_page", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested value, so an unknown object or array is skipped
          // entirely.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty, which names both the Kotlin property and
    // its JSON key.
    return ActionMerchantDetail(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        merchantDetailData = merchantDetailData ?: throw Util.missingProperty("merchantDetailData",
            "merchant_detail_page", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionMerchantDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("merchant_detail_page")
    merchantDetailDataAdapter.toJson(writer, value_.merchantDetailData)
    writer.endObject()
  }
}
