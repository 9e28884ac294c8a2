/*
 * Reads and writes a ManagePageModule.BannerCarousel as a JSON object whose single required key
 * "banners" holds a list of CarouselBanner objects. Decoding of the list and its elements is left
 * to the adapter that Moshi returns for ImmutableList<CarouselBanner>.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlinx.collections.immutable.ImmutableList

public class ManagePageModule_BannerCarouselJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManagePageModule.BannerCarousel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("banners")

  /**
   * This adapter is looked up once, at construction, with a parameterized type. The Moshi instance
   * passed in must already be able to supply an ImmutableList adapter, or building this class
   * fails with an exception from moshi.adapter.
   */
  private val immutableListOfCarouselBannerAdapter:
      JsonAdapter<ImmutableList<ManagePageModule.CarouselBanner>> =
      moshi.adapter(Types.newParameterizedType(ImmutableList::class.java,
      ManagePageModule.CarouselBanner::class.java), emptySet(), "banners")

  /**
   * 53 is 21 for the prefix, plus 31 for the type name, plus 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ManagePageModule.BannerCarousel").append(')') }

  public override fun fromJson(reader: JsonReader): ManagePageModule.BannerCarousel {
    var banners: ImmutableList<ManagePageModule.CarouselBanner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for banners throws here, while a missing key throws only after the
        // object closes; a repeated key keeps the last list read.
        0 -> banners = immutableListOfCarouselBannerAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("banners", "banners", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ManagePageModule.BannerCarousel(
        banners = banners ?: throw Util.missingProperty("banners", "banners", reader)
    )
  }

  /**
   * This rejects null rather than writing JSON null; nullSafe() wraps the adapter when null must
   * be written.
   */
  public override fun toJson(writer: JsonWriter, value_: ManagePageModule.BannerCarousel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banners")
    immutableListOfCarouselBannerAdapter.toJson(writer, value_.banners)
    writer.endObject()
  }
}
