/*
 * Converts DismissUpsellRequest to and from a JSON object with the single key upsell_banner_type.
 * Reading and writing of the enum value are both handed to the nested UpsellBannerType adapter.
 */
package com.eldarix.savings.network.upsells

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DismissUpsellRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DismissUpsellRequest>() {
  /**
   * Index 0 is the only known name, and it matches the single branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("upsell_banner_type")

  private val nullableUpsellBannerTypeAdapter: JsonAdapter<UpsellBannerType?> =
      MoshiAdapterLookup.adapterFor(moshi, UpsellBannerType::class.java, "upsellBannerType",
    "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(DismissUpsellRequest)", "toString(...)")

  override fun fromJson(reader: JsonReader): DismissUpsellRequest {
    var upsellBannerType: UpsellBannerType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any other key yields -1, and both its name and value are skipped, so extra fields from the
      // server are ignored.
      when (reader.selectName(options)) {
        0 -> upsellBannerType = nullableUpsellBannerTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If upsell_banner_type is absent, the request is built with upsellBannerType = null.
    return DismissUpsellRequest(
      upsellBannerType = upsellBannerType,
    )
  }

  override fun toJson(writer: JsonWriter, value_: DismissUpsellRequest?) {
    // Throws only when the whole request is null. A null banner type still goes to the nested
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upsell_banner_type")
    nullableUpsellBannerTypeAdapter.toJson(writer, value_.upsellBannerType)
    writer.endObject()
  }
}
