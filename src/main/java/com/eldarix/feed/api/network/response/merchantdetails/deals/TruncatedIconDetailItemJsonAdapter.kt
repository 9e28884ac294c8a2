/*
 * Converts TruncatedIconDetailItem to and from JSON with Moshi's streaming reader and writer.
 * fromJson reads keys in any order through a fixed options table and passes each value to a type
 * adapter built once in the constructor. It also records in a bitmask which defaulted parameters
 * were present. If all five were present it calls the primary constructor; otherwise it calls the
 * synthetic defaults constructor through reflection and caches it. toJson writes all nine keys in
 * a fixed order.
 */
package com.eldarix.feed.api.network.response.merchantdetails.deals

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TruncatedIconDetailItemJsonAdapter(moshi: Moshi) : JsonAdapter<TruncatedIconDetailItem>() {
  /**
   * Each name's position here is its case number in fromJson's when, so reordering the names would
   * send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "code", "offer_ari",
      "expire_notice", "message", "icon_url", "logging_data", "tracking_data", "tracker_v3")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java,
      emptySet(), "action")

  /**
   * Shared by the three optional string fields code, expire_notice and logging_data.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Shared by the three required strings; fromJson turns a null result from it into an exception.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "offerAri")

  private val nullableTrackingDataAdapter: JsonAdapter<TrackingData?> =
      moshi.adapter(TrackingData::class.java, emptySet(), "trackingData")

  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> = moshi.adapter(TrackerV3::class.java,
      emptySet(), "trackerV3")

  @Volatile
  private var constructorRef: Constructor<TruncatedIconDetailItem>? = null

  public override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("TruncatedIconDetailItem").append(')')
  }

  public override fun fromJson(reader: JsonReader): TruncatedIconDetailItem {
    reader.beginObject()
    var action: Action? = null
    var code: String? = null
    var offerAri: String? = null
    var expireNotice: String? = null
    var message: String? = null
    var iconUrl: String? = null
    var loggingData: String? = null
    var trackingData: TrackingData? = null
    var trackerV3: TrackerV3? = null
    // Starts with every bit set. Clearing bit i marks constructor parameter i as supplied, so any
    // bit left set tells the defaults constructor to use that parameter's default.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Required fields throw here on an explicit JSON null; a key that is absent is caught
          // later by missingProperty.
          action = actionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("action", "action", reader)
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, since code is parameter 1, even when the value read is JSON null,
          // because null is then the supplied value.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          offerAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerAri",
              "offer_ari", reader)
        }
        3 -> {
          expireNotice = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        }
        5 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
              "icon_url", reader)
        }
        6 -> {
          loggingData = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          trackingData = nullableTrackingDataAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe35 is -1 with bits 1, 3, 6, 7 and 8 cleared (0x2+0x8+0x40+0x80+0x100 = 0x1ca),
    // meaning all five optional keys appeared. For example, JSON with only code among them leaves
    // mask at 0xfffffffd, so the else branch runs.
    if (mask == 0xfffffe35.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TruncatedIconDetailItem(
          action = action ?: throw Util.missingProperty("action", "action", reader),
          code = code,
          offerAri = offerAri ?: throw Util.missingProperty("offerAri", "offer_ari", reader),
          expireNotice = expireNotice,
          message = message ?: throw Util.missingProperty("message", "message", reader),
          iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          loggingData = loggingData,
          trackingData = trackingData,
          trackerV3 = trackerV3
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TruncatedIconDetailItem> = this.constructorRef ?:
          TruncatedIconDetailItem::class.java.getDeclaredConstructor(Action::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, TrackingData::class.java, TrackerV3::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Caching lets later objects that lack an optional key skip the reflective lookup.
              this.constructorRef = it }
      // The final two arguments are the mask and a null marker slot; required fields still throw
      // if absent.
      return localConstructor.newInstance(
          action ?: throw Util.missingProperty("action", "action", reader),
          code,
          offerAri ?: throw Util.missingProperty("offerAri", "offer_ari", reader),
          expireNotice,
          message ?: throw Util.missingProperty("message", "message", reader),
          iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          loggingData,
          trackingData,
          trackerV3,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: TruncatedIconDetailItem?) {
    // A null value is rejected outright; wrapping this adapter with nullSafe() writes JSON null
    // instead.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named, including the optional ones; whether a null value appears as an explicit
    // null depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("action")
    actionAdapter.toJson(writer, `value`.action)
    writer.name("code")
    nullableStringAdapter.toJson(writer, `value`.code)
    writer.name("offer_ari")
    stringAdapter.toJson(writer, `value`.offerAri)
    writer.name("expire_notice")
    nullableStringAdapter.toJson(writer, `value`.expireNotice)
    writer.name("message")
    stringAdapter.toJson(writer, `value`.message)
    writer.name("icon_url")
    stringAdapter.toJson(writer, `value`.iconUrl)
    writer.name("logging_data")
    nullableStringAdapter.toJson(writer, `value`.loggingData)
    writer.name("tracking_data")
    nullableTrackingDataAdapter.toJson(writer, `value`.trackingData)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, `value`.trackerV3)
    writer.endObject()
  }
}
