/*
 * Reads and writes TrackingData as a JSON object with the keys interaction, impression and
 * user_behavior_tracking, passing each value to an adapter obtained from Moshi. fromJson records
 * in a bitmask which keys appeared. When any key is missing, it builds the object through a
 * constructor found by reflection that takes that mask, so the absent properties get
 * TrackingData's defaults. toJson writes all three keys in a fixed order.
 */
package com.eldarix.shopping.network.response.search

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingDataJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingData>() {
  /**
   * selectName returns a key's position in this list, which the when branches in fromJson rely on,
   * or -1 for any key not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("interaction",
      "impression", "user_behavior_tracking")

  private val interactionAdapter: JsonAdapter<Interaction> =
      moshi.adapter(Interaction::class.java, emptySet(), "interaction")

  private val impressionAdapter: JsonAdapter<Impression> =
      moshi.adapter(Impression::class.java, emptySet(), "impression")

  private val userBehaviorTrackingAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userBehaviorTracking")

  /**
   * Caches the mask-taking constructor after the first object built with a key missing; volatile
   * so other threads see it, and two threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TrackingData>? = null

  override fun fromJson(reader: JsonReader): TrackingData {
    val result: TrackingData
    // All bits start set, and reading a key clears its bit (1 interaction, 2 impression, 4
    // user_behavior_tracking) even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    var interaction: Interaction? = null
    var impression: Impression? = null
    var userBehaviorTracking: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // interaction
          interaction = interactionAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // impression
          impression = impressionAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // userBehaviorTracking
          userBehaviorTracking = userBehaviorTrackingAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low three bits cleared means every key was present, so the plain constructor is
    // used. Example: reading only impression leaves 0xfffffffd, with bits 1 and 4 still set, so
    // the mask is passed and interaction and userBehaviorTracking take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      result = TrackingData(
          interaction = interaction,
          impression = impression,
          userBehaviorTracking = userBehaviorTracking
      )
    } else {
      val localConstructor: Constructor<TrackingData> = this.constructorRef ?:
          TrackingData::class.java.getDeclaredConstructor(Interaction::class.java, Impression::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      result = localConstructor.newInstance(
          interaction,
          impression,
          userBehaviorTracking,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TrackingData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interaction")
    interactionAdapter.toJson(writer, value_.interaction)

    writer.name("impression")
    impressionAdapter.toJson(writer, value_.impression)

    writer.name("user_behavior_tracking")
    userBehaviorTrackingAdapter.toJson(writer, value_.userBehaviorTracking)

    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TrackingData").append(')') }
}
