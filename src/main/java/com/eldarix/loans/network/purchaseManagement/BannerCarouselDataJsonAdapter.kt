/*
 * Converts BannerCarouselData to and from a JSON object whose one key, "banners", holds the
 * carousel banners. The list adapter is requested for the parameterized type ImmutableList of
 * CarouselBanner, so reading elements and building the list are left to that adapter. This class
 * handles only the enclosing object: it skips unknown keys and requires "banners" to be present
 * and non-null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.loans.network.ManagePageModule
import com.squareup.moshi.internal.Util
import kotlinx.collections.immutable.ImmutableList

class BannerCarouselDataJsonAdapter(moshi: Moshi) : JsonAdapter<BannerCarouselData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("banners")
  /**
   * Types.newParameterizedType keeps the element type, which a plain ImmutableList class token
   * would lose to erasure.
   */
  private val immutableListOfCarouselBannerAdapter: JsonAdapter<ImmutableList<ManagePageModule.CarouselBanner>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(ImmutableList::class.java, ManagePageModule.CarouselBanner::class.java), "banners", "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(BannerCarouselData)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): BannerCarouselData {
    var banners: ImmutableList<ManagePageModule.CarouselBanner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
        0 -> {
            // Whatever the list adapter returns is kept unless it is null, which fails at once
            // with the reader's current path.
            banners = immutableListOfCarouselBannerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banners", "banners", reader)
        }
      }
    }
    reader.endObject()
    return BannerCarouselData(
        banners = banners ?: throw Util.missingProperty("banners", "banners", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerCarouselData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banners")
    immutableListOfCarouselBannerAdapter.toJson(writer, value_.banners)
    writer.endObject()
  }
}
