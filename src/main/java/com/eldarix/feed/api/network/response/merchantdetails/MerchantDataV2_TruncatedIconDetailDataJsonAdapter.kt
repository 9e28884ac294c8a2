/*
 * Reads and writes MerchantDataV2.TruncatedIconDetailData as JSON with the keys item_limit, items
 * and tracking_data. item_limit and items are required and non-null, while tracking_data is
 * optional. fromJson records in a bitmask whether tracking_data appeared. If it did not, the
 * object is built through a reflected defaults constructor so that the class's own default
 * applies. That constructor is resolved once and cached in a volatile field, and items is read
 * through a list adapter built from a parameterized type.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.feed.api.network.response.merchantdetails.deals.TruncatedIconDetailItem
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MerchantDataV2_TruncatedIconDetailDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantDataV2.TruncatedIconDetailData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("item_limit", "items", "tracking_data")

  /**
   * This adapter is for a non-nullable Int. A JSON null for item_limit is caught below as
   * unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "itemLimit")

  /**
   * The parameterized List type lets Moshi choose an element adapter for TruncatedIconDetailItem
   * instead of reading untyped values.
   */
  private val listOfTruncatedIconDetailItemAdapter:
      JsonAdapter<List<TruncatedIconDetailItem>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, TruncatedIconDetailItem::class.java), emptySet(),
      "items")

  private val nullableTrackingDataAdapter: JsonAdapter<TrackingData?> = moshi.adapter(
      TrackingData::class.java, emptySet(), "trackingData")

  @Volatile
  private var constructorRef: Constructor<MerchantDataV2.TruncatedIconDetailData>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("MerchantDataV2.TruncatedIconDetailData").append(')')
    }

  override fun fromJson(reader: JsonReader): MerchantDataV2.TruncatedIconDetailData {
    reader.beginObject()
    var itemLimit: Int? = null
    var items: List<TruncatedIconDetailItem>? = null
    var trackingData: TrackingData? = null
    // Only bit 2 is used, matching the options index of tracking_data. If the bit is still set,
    // the default is used.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          itemLimit = intAdapter.fromJson(reader) ?: throw unexpectedNull("itemLimit", "item_limit",
              reader)
        }
        1 -> {
          items = listOfTruncatedIconDetailItemAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items", reader)
        }
        2 -> {
          trackingData = nullableTrackingDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // Every property with a default value was read, so the primary constructor can be used
    if (mask0 == 0xfffffffb.toInt()) {
      return MerchantDataV2.TruncatedIconDetailData(
          itemLimit = itemLimit ?: throw missingProperty("itemLimit", "item_limit", reader),
          items = items ?: throw missingProperty("items", "items", reader),
          trackingData = trackingData
      )
    } else {
      val localConstructor: Constructor<MerchantDataV2.TruncatedIconDetailData> =
          this.constructorRef ?: MerchantDataV2.TruncatedIconDetailData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, List::class.java, TrackingData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // When tracking_data is absent, mask0 stays -1 and the class supplies its declared default
      // for that parameter. The final null fills the marker parameter.
      return localConstructor.newInstance(
          itemLimit ?: throw missingProperty("itemLimit", "item_limit", reader),
          items ?: throw missingProperty("items", "items", reader),
          trackingData,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MerchantDataV2.TruncatedIconDetailData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_limit")
    intAdapter.toJson(writer, value_.itemLimit)
    writer.name("items")
    listOfTruncatedIconDetailItemAdapter.toJson(writer, value_.items)
    writer.name("tracking_data")
    nullableTrackingDataAdapter.toJson(writer, value_.trackingData)
    writer.endObject()
  }
}
