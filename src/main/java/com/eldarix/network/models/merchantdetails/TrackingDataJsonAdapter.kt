/*
 * Converts TrackingData to and from a JSON object, matching the three keys by index and passing
 * each value through one shared TrackingInfo adapter. fromJson records which keys were present in
 * a bit mask, and the mask picks either the plain constructor or the defaulting one. toJson names
 * all three keys in a fixed order.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TrackingDataJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingData>() {
  /**
   * The indices 0, 1 and 2 that selectName returns follow this key order, and the when branches
   * and mask bits rely on that order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("impression", "interaction", "user_behavior_tracking")

  private val nullableTrackingInfoAdapter: JsonAdapter<TrackingInfo?> =
      moshi.adapter<TrackingInfo?>(TrackingInfo::class.java, emptySet(), "impression")

  @Volatile
  private var constructorRef: Constructor<TrackingData>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TrackingData").append(')') }

  override fun fromJson(reader: JsonReader): TrackingData {
    // A bit stays set while its property has not been read, so the constructor defaults apply
    var mask0 = -1
    var impression: TrackingInfo? = null
    var interaction: TrackingInfo? = null
    var userBehaviorTracking: TrackingInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not listed in options are skipped together with their values, so extra fields do
          // not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          impression = nullableTrackingInfoAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so the property is set to null rather than
          // defaulted. A repeated key overwrites the earlier value.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          interaction = nullableTrackingInfoAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          userBehaviorTracking = nullableTrackingInfoAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -8, which has only the low three bits cleared, so every key appeared. If only
    // impression and user_behavior_tracking were read, the mask is -6 and the reflective path
    // below runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return TrackingData(
          impression = impression,
          interaction = interaction,
          userBehaviorTracking = userBehaviorTracking)
    }
    val localConstructor: Constructor<TrackingData> = this.constructorRef ?:
        TrackingData::class.java.getDeclaredConstructor(TrackingInfo::class.java,
            TrackingInfo::class.java, TrackingInfo::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bits that are still set tell this constructor to apply the declared defaults to those
    // properties. The constructor is looked up once and then reused from the cache.
    return localConstructor.newInstance(impression, interaction, userBehaviorTracking, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: TrackingData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("impression")
    nullableTrackingInfoAdapter.toJson(writer, value_.impression)
    writer.name("interaction")
    nullableTrackingInfoAdapter.toJson(writer, value_.interaction)
    writer.name("user_behavior_tracking")
    nullableTrackingInfoAdapter.toJson(writer, value_.userBehaviorTracking)
    writer.endObject()
  }
}
