/*
 * Converts OffersData to and from JSON with Moshi, mapping item_limit, items and tracker_v3 onto
 * itemLimit, items and trackerV3. fromJson reads keys in any order, skips unknown ones, and
 * requires item_limit and items. A bit mask records whether tracker_v3 appeared. When it did, the
 * plain constructor is used; when it did not, a reflected default-aware constructor lets trackerV3
 * take its declared default. toJson always writes all three keys.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2.OffersData
import com.eldarix.feed.api.network.response.merchantdetails.deals.OfferModel
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class MerchantDataV2_OffersDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OffersData>() {
  /**
   * Index order here matches the selectName branches: 0 item_limit, 1 items, 2 tracker_v3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_limit", "items",
      "tracker_v3")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "itemLimit")

  private val listOfOfferModelAdapter: JsonAdapter<List<OfferModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OfferModel::class.java), emptySet(), "items")

  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
      moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")

  @Volatile
  private var constructorRef: Constructor<OffersData>? = null

  override fun fromJson(reader: JsonReader): OffersData {
    var itemLimit: Int? = null
    var items: List<OfferModel>? = null
    var trackerV3: TrackerV3? = null
    // All bits start set, meaning "use default"; bit 2 (value 4) stands for trackerV3, the third
    // constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          itemLimit = intAdapter.fromJson(reader)
          if (itemLimit == null) {
              // A JSON null here fails at once; a missing key fails only after the object ends.
              throw Util.unexpectedNull("itemLimit", "item_limit", reader)
          }
        }
        1 -> {
          items = listOfOfferModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
        }
        2 -> {
          // An explicit JSON null still counts as present, so trackerV3 becomes null rather than
          // its default.
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          // Marks trackerV3 as present so its default is not applied.
          mask0 = mask0 and -0x5
        }
      }
    }
    reader.endObject()
    // -1 with bit 2 cleared is -5, so -5 means tracker_v3 was read and no default is needed.
    if (mask0 == -0x5) {
      return OffersData(
        itemLimit = itemLimit ?: throw Util.missingProperty("itemLimit", "item_limit", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        trackerV3 = trackerV3
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          OffersData::class.java.getDeclaredConstructor(Int::class.java, List::class.java,
          TrackerV3::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The mask tells the constructor which defaults to apply; the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          itemLimit ?: throw Util.missingProperty("itemLimit", "item_limit", reader),
          items ?: throw Util.missingProperty("items", "items", reader),
          trackerV3,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OffersData?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("item_limit")
    intAdapter.toJson(writer, value_.itemLimit)

    writer.name("items")
    listOfOfferModelAdapter.toJson(writer, value_.items)

    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)

    writer.endObject()
  }

  /**
   * 47 is the exact length: 21 for the prefix, 25 for the class name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MerchantDataV2.OffersData").append(')') }
}
