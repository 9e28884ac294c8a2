package com.eldarix.guestmode.network.models

import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.ReferralBannerData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Maps a ReferralBanner to and from a JSON object with seven snake_case keys, handing each value
 * to a field adapter built once from the given Moshi instance.
 */
class ReferralBannerJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralBanner>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson use those
   * positions, so the order here and the branch numbers must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("layout",
      "tracking_data", "tracker_v3", "module_name", "module_id", "title", "data")

  /**
   * This one adapter serves all four String fields: layout, module_name, module_id and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "layout")

  private val trackingDataAdapter: JsonAdapter<TrackingData> =
      moshi.adapter(TrackingData::class.java, emptySet(), "trackingData")

  /**
   * tracker_v3 is the only field declared nullable, so fromJson never calls unexpectedNull for it.
   */
  private val trackerV3Adapter: JsonAdapter<TrackerV3?> = moshi.adapter(TrackerV3::class.java,
      emptySet(), "trackerV3")

  private val dataAdapter: JsonAdapter<ReferralBannerData> =
      moshi.adapter(ReferralBannerData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<ReferralBanner>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ReferralBanner)"

  override fun fromJson(reader: JsonReader): ReferralBanner {
    reader.beginObject()
    var layout: String? = null
    var trackingData: TrackingData? = null
    var trackerV3: TrackerV3? = null
    var moduleName: String? = null
    var moduleId: String? = null
    var title: String? = null
    var data_: ReferralBannerData? = null
    // All 32 bits start set, and a set bit asks the default-argument constructor to use the
    // declared default for that parameter; only bit 2 (value 4, tracker_v3) is ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      // An unknown key gives -1; the name and its whole value are skipped so the reader stays
      // aligned on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here with unexpectedNull, while a key
          // that is absent fails later with missingProperty.
          layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout", "layout",
              reader)
        }
        1 -> {
          trackingData = trackingDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("trackingData", "tracking_data", reader)
        }
        2 -> {
          trackerV3 = trackerV3Adapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null replaces the
          // default; for example -1 and the inverse of 4 gives -5.
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          moduleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleName",
              "module_name", reader)
        }
        4 -> {
          moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId",
              "module_id", reader)
        }
        5 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        6 -> {
          data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
      }
    }
    reader.endObject()
    // -5 means tracker_v3 appeared in the input, so every argument is known and the plain
    // constructor is enough.
    if (mask0 == -5) {
      return ReferralBanner(
          layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
          trackingData = trackingData ?: throw Util.missingProperty("trackingData",
              "tracking_data", reader),
          trackerV3 = trackerV3,
          moduleName = moduleName ?: throw Util.missingProperty("moduleName", "module_name",
              reader),
          moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          data = data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Kotlin's default-argument constructor takes the seven fields, then the int mask, then a
      // marker parameter.
      val localConstructor: Constructor<ReferralBanner> = this.constructorRef ?:
          ReferralBanner::class.java.getDeclaredConstructor(String::class.java,
              TrackingData::class.java, TrackerV3::class.java, String::class.java,
              String::class.java, String::class.java, ReferralBannerData::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // trackerV3 is null here with bit 2 still set, so the constructor uses its declared default;
      // the final null fills the marker slot.
      return localConstructor.newInstance(
          layout ?: throw Util.missingProperty("layout", "layout", reader),
          trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader),
          trackerV3,
          moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader),
          moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReferralBanner?) {
    // A null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options list, and every key is written each time,
    // tracker_v3 included.
    writer.name("layout")
    stringAdapter.toJson(writer, value_.layout)
    writer.name("tracking_data")
    trackingDataAdapter.toJson(writer, value_.trackingData)
    writer.name("tracker_v3")
    trackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("module_name")
    stringAdapter.toJson(writer, value_.moduleName)
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
