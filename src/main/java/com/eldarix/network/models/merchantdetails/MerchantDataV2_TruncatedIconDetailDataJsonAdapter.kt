/*
 * Reads and writes MerchantDataV2.TruncatedIconDetailData from an object with item_limit, items
 * and tracking_data keys, each handled by a field adapter fetched when this adapter is built.
 * fromJson collects the three values and records in mask0 whether tracking_data appeared. It then
 * chooses between the primary constructor and a reflectively found constructor that applies the
 * class's default for trackingData. That constructor is looked up the first time it is needed and
 * kept in constructorRef for later calls.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.actions.network.models.MoshiAdapterLookup
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MerchantDataV2_TruncatedIconDetailDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchantDataV2.TruncatedIconDetailData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item_limit", "items",
      "tracking_data")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.java,
      "itemLimit", "moshi.adapter(Int::class… emptySet(), \"itemLimit\")")

  private val listOfTruncatedIconDetailItemAdapter: JsonAdapter<List<TruncatedIconDetailItem>> =
      MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(List::class.java, TruncatedIconDetailItem::class.java),
      "items", "moshi.adapter(Types.newP…va), emptySet(), \"items\")")

  private val nullableTrackingDataAdapter: JsonAdapter<TrackingData> = MoshiAdapterLookup.adapterFor(moshi,
      TrackingData::class.java, "trackingData", "moshi.adapter(TrackingDa…ptySet(), \"trackingData\")")

  @Volatile
  private var constructorRef: Constructor<MerchantDataV2.TruncatedIconDetailData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MerchantDataV2.TruncatedIconDetailData)"

  override fun fromJson(reader: JsonReader): MerchantDataV2.TruncatedIconDetailData {
    var itemLimit: Int? = null
    var items: List<TruncatedIconDetailItem>? = null
    var trackingData: TrackingData? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for item_limit or items fails at once, while a missing key is reported after
        // the loop as missingProperty.
        0 -> itemLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemLimit", "item_limit",
            reader)
        1 -> items = listOfTruncatedIconDetailItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        // tracking_data accepts null, and clearing bit 2 records that the key was present even
        // when its value is null.
        2 -> {
          trackingData = nullableTrackingDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()

    // 0xfffffffb is -1 with only bit 2 cleared. For example,
    // {"item_limit":3,"items":[],"tracking_data":null} gives mask0 0xfffffffb and takes this
    // branch with trackingData null, while leaving out tracking_data keeps mask0 at -1 and goes to
    // the else branch.
    if (mask0 == 0xfffffffb.toInt()) {
      val tmpItemLimit: Int
      if (itemLimit == null) {
        throw Util.missingProperty("itemLimit", "item_limit", reader)
      } else {
        tmpItemLimit = itemLimit
      }
      val tmpItems: List<TruncatedIconDetailItem>
      if (items == null) {
        throw Util.missingProperty("items", "items", reader)
      } else {
        tmpItems = items
      }
      return MerchantDataV2.TruncatedIconDetailData(
          itemLimit = tmpItemLimit,
          items = tmpItems,
          trackingData = trackingData
      )
    } else {
      // Some defaulted parameters are absent: the synthetic constructor fills in their defaults.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      // The parameter types must match exactly, or getDeclaredConstructor throws: the three
      // property types, then the Int mask, then the Util.DEFAULT_CONSTRUCTOR_MARKER type taken by
      // Kotlin's synthetic defaults constructor.
      if (localConstructor == null) {
        localConstructor =
            MerchantDataV2.TruncatedIconDetailData::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, List::class.java, TrackingData::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      }
      // The required values are still checked here, mask0 tells the constructor which defaulted
      // parameters to fill in, and the trailing null occupies the marker slot.
      return localConstructor.newInstance(
          itemLimit ?: throw Util.missingProperty("itemLimit", "item_limit", reader),
          items ?: throw Util.missingProperty("items", "items", reader),
          trackingData,
          mask0,
          null
      )
    }
  }

  /**
   * All three keys are written in a fixed order; a null value is rejected, so nullable use needs
   * this adapter wrapped with nullSafe().
   */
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
