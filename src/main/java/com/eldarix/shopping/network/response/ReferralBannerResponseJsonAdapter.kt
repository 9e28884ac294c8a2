/*
 * Converts ReferralBannerResponse to and from JSON with Moshi, mapping snake_case keys onto the
 * six constructor parameters. Adapters for each property type are taken from the Moshi instance
 * once, when this adapter is built, and both directions delegate to them. fromJson reads every key
 * into a local, then builds the object. A bit mask records whether the one defaulted parameter was
 * read, and it picks between the plain constructor and the Kotlin defaults constructor. The
 * defaults constructor is looked up by reflection once and cached in constructorRef.
 */
package com.eldarix.shopping.network.response

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralBannerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralBannerResponse>() {
  /**
   * The order of these names fixes the indexes that selectName returns, and the when branches in
   * fromJson match them as 0 to 5. Reordering one without the other sends values to the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("layout", "tracking_data",
      "tracker_v3", "module_id", "module_name", "data")

  /**
   * One String adapter serves layout, module_id and module_name, and fromJson checks each of its
   * results for null itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "layout")

  private val trackingDataAdapter: JsonAdapter<TrackingData> =
      moshi.adapter(TrackingData::class.java, emptySet(), "trackingData")

  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
      moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")

  private val referralBannerDataAdapter: JsonAdapter<ReferralBannerData> =
      moshi.adapter(ReferralBannerData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<ReferralBannerResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ReferralBannerResponse)"

  override fun fromJson(reader: JsonReader): ReferralBannerResponse {
    var layout: String? = null
    var trackingData: TrackingData? = null
    var trackerV3: TrackerV3? = null
    var moduleId: String? = null
    var moduleName: String? = null
    var data: ReferralBannerData? = null
    // All bits start set. Bit 2 (value 4) stands for trackerV3, the only parameter with a default,
    // and it is cleared once that key is read, even when the value is a JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their whole values, nested objects included, are dropped so reading
          // can continue.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required key fails here with unexpectedNull. A repeated key simply
          // overwrites the earlier value.
          layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout", "layout",
              reader)
        }
        1 -> {
          trackingData = trackingDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("trackingData", "tracking_data", reader)
        }
        2 -> {
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          // 0xFFFFFFFB is -1 with only bit 2 cleared.
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId",
              "module_id", reader)
        }
        4 -> {
          moduleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleName",
              "module_name", reader)
        }
        5 -> {
          data = referralBannerDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
      }
    }
    reader.endObject()
    // Equal only if tracker_v3 appeared in the object. For example, an object with the five other
    // keys but no tracker_v3 leaves mask0 at -1 and takes the reflective branch. In either branch,
    // a required key that never appeared throws missingProperty.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ReferralBannerResponse(
          layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
          trackingData = trackingData ?: throw Util.missingProperty("trackingData",
              "tracking_data", reader),
          trackerV3 = trackerV3,
          moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          moduleName = moduleName ?: throw Util.missingProperty("moduleName", "module_name",
              reader),
          data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReferralBannerResponse> = this.constructorRef ?:
          ReferralBannerResponse::class.java.getDeclaredConstructor(String::class.java,
              TrackingData::class.java, TrackerV3::class.java, String::class.java, String::class.java,
              ReferralBannerData::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The set bits in mask0 tell the defaults constructor which arguments to replace with their
      // defaults, so the null passed for an absent trackerV3 is not used. The final null fills the
      // marker parameter.
      return localConstructor.newInstance(
          layout ?: throw Util.missingProperty("layout", "layout", reader),
          trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader),
          trackerV3,
          moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader),
          data ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReferralBannerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the keys in the same order as options, always naming tracker_v3 and handing its
    // possibly null value to the nullable adapter.
    writer.beginObject()
    writer.name("layout")
    stringAdapter.toJson(writer, value_.layout)
    writer.name("tracking_data")
    trackingDataAdapter.toJson(writer, value_.trackingData)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.name("module_name")
    stringAdapter.toJson(writer, value_.moduleName)
    writer.name("data")
    referralBannerDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
