/*
 * Reads and writes BannerCarouselModule as a JSON object with "name" and "data". The nested "data"
 * object is parsed through the BannerCarouselData adapter, which in turn hands the banner list to
 * its own list adapter. Both keys are required: a null value throws while scanning, a missing key
 * throws after endObject, and unknown keys are skipped. toJson writes name before data.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class BannerCarouselModuleJsonAdapter(moshi: Moshi) : JsonAdapter<BannerCarouselModule>() {

  /**
   * The index of each name here is the branch number matched in fromJson's when, so reordering
   * this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "name", "adapter(...)")
  private val bannerCarouselDataAdapter: JsonAdapter<BannerCarouselData> = MoshiAdapterLookup.adapterFor(moshi, BannerCarouselData::class.java, "data", "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(BannerCarouselModule)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): BannerCarouselModule {
    var name: String? = null
    var data: BannerCarouselData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
        0 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
            // The first argument is the property name used in the error message, the second the
            // JSON key that was read.
            data = bannerCarouselDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
      }
    }
    reader.endObject()
    return BannerCarouselModule(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerCarouselModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    bannerCarouselDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
