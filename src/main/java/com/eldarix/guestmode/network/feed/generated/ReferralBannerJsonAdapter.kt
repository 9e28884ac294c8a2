/*
 * Reads and writes ReferralBanner from a JSON object with five required keys, each parsed by a
 * child adapter obtained once from Moshi. fromJson fills nullable locals as keys arrive in any
 * order. It throws as soon as a value is null, and after endObject it throws for the first key
 * still missing. layout is never read or written, so the constructor default applies.
 */
package com.eldarix.guestmode.network.feed.generated

import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.ReferralBannerData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralBannerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralBanner>() {
  @Volatile
  private var constructorRef: Constructor<ReferralBanner>? = null

  /**
   * The positions 0 to 4 here match the when branches in fromJson. layout is not listed, so during
   * a polymorphic read its key gives -1 and is skipped.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("tracking_data", "module_name",
      "module_id", "title", "data")

  private val trackingDataAdapter: JsonAdapter<TrackingData> =
      moshi.adapter(TrackingData::class.java, emptySet(), "trackingData")

  /**
   * Shared by module_name, module_id and title.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "moduleName")

  private val referralBannerDataAdapter: JsonAdapter<ReferralBannerData> =
      moshi.adapter(ReferralBannerData::class.java, emptySet(),
      "data")

  /**
   * The capacity, 36, is the exact length of "GeneratedJsonAdapter(ReferralBanner)": 21 + 14 + 1.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ReferralBanner").append(')')
    }

  public override fun fromJson(reader: JsonReader): ReferralBanner {
    var trackingData: TrackingData? = null
    var moduleName: String? = null
    var moduleId: String? = null
    var title: String? = null
    var data_: ReferralBannerData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not listed is skipped with its value, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          trackingData = trackingDataAdapter.fromJson(reader)
          if (trackingData == null) {
            throw Util.unexpectedNull("trackingData", "tracking_data", reader)
          }
        }
        1 -> {
          moduleName = stringAdapter.fromJson(reader)
          if (moduleName == null) {
            throw Util.unexpectedNull("moduleName", "module_name", reader)
          }
        }
        2 -> {
          moduleId = stringAdapter.fromJson(reader)
          if (moduleId == null) {
            throw Util.unexpectedNull("moduleId", "module_id", reader)
          }
        }
        3 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        4 -> {
          data_ = referralBannerDataAdapter.fromJson(reader)
          if (data_ == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
      }
    }
    reader.endObject()
    // The missing checks run in argument order, so an object with only title fails on
    // tracking_data first. layout is not passed, so its default "referral_banner" is used.
    return ReferralBanner(
        trackingData = trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader),
        moduleName = moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader),
        moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReferralBanner?) {
    // A null banner is rejected here, not written as JSON null; wrap the adapter in nullSafe() for
    // that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and every field is non-null, so each key
    // always appears.
    writer.beginObject()
    writer.name("tracking_data")
    trackingDataAdapter.toJson(writer, value_.trackingData)
    writer.name("module_name")
    stringAdapter.toJson(writer, value_.moduleName)
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("data")
    referralBannerDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
