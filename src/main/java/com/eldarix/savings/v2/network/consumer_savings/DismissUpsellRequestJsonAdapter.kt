/*
 * Converts DismissUpsellRequest to and from a JSON object holding only upsell_banner_type, whose
 * value is handled by the UpsellBannerType adapter that Moshi supplies. Reading ignores any other
 * key, and writing names only that one key.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DismissUpsellRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DismissUpsellRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("upsell_banner_type")

  private val nullableUpsellBannerTypeAdapter: JsonAdapter<UpsellBannerType?> =
      moshi.adapter<UpsellBannerType>(UpsellBannerType::class.java, emptySet(), "upsellBannerType")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DismissUpsellRequest").append(')')
    }

  public override fun fromJson(reader: JsonReader): DismissUpsellRequest {
    // This stays null when the key is missing or explicitly null, so {} decodes to a request with
    // no banner type.
    var upsellBannerType: UpsellBannerType? = null

    reader.beginObject()
    while (reader.hasNext()) {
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
    return DismissUpsellRequest(
        upsellBannerType = upsellBannerType,
    )
  }

  public override fun toJson(writer: JsonWriter, value: DismissUpsellRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upsell_banner_type")
    // A null banner type is passed on to the delegate, so the output for it depends on that
    // adapter and on the writer's null settings.
    nullableUpsellBannerTypeAdapter.toJson(writer, value.upsellBannerType)
    writer.endObject()
  }
}
