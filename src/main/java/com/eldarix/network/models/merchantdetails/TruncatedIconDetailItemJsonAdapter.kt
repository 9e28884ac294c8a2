/*
 * Reads and writes TruncatedIconDetailItem as JSON with Moshi, mapping snake_case keys to the
 * item's eight properties. fromJson finds each key by index and hands its value to a per-type
 * adapter, while a bit mask records which optional properties appeared. When all four optional
 * properties appeared, it calls the constructor directly. Otherwise it looks up Kotlin's
 * default-argument constructor by reflection, caches it and passes the mask, so absent properties
 * take their declared defaults. toJson writes every property back under the same keys.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TruncatedIconDetailItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TruncatedIconDetailItem>() {
  /**
   * Key order matches the index values handled in fromJson, 0 for action through 7 for
   * tracking_data, so reordering here maps keys to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "code", "offer_ari",
      "expire_notice", "message", "icon_url", "logging_data", "tracking_data")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Shared by offer_ari, message and icon_url, none of which may be null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "offerAri")

  private val nullableTrackingDataAdapter: JsonAdapter<TrackingData?> =
      moshi.adapter(TrackingData::class.java, emptySet(), "trackingData")

  @Volatile
  private var constructorRef: Constructor<TruncatedIconDetailItem>? = null

  override fun fromJson(reader: JsonReader): TruncatedIconDetailItem {
    var _action: Action? = null
    var code: String? = null
    var offerAri: String? = null
    var expireNotice: String? = null
    var message: String? = null
    var iconUrl: String? = null
    var loggingData: String? = null
    var trackingData: TrackingData? = null
    reader.beginObject()
    // Starts with every bit set. Bits 1, 3, 6 and 7 are cleared when code, expire_notice,
    // logging_data and tracking_data appear, even with a null value, so an explicit null overrides
    // the default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key fails here at once, whereas an absent key fails only
          // after the object ends.
          _action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          offerAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerAri",
              "offer_ari", reader)
        }
        3 -> {
          expireNotice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        5 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
              "icon_url", reader)
        }
        6 -> {
          loggingData = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          trackingData = nullableTrackingDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff35 is all bits set except 1, 3, 6 and 7, meaning all four optional keys were read.
    // If code and logging_data are missing, mask0 is 0xffffff77 and the reflective branch runs.
    if (mask0 == 0xffffff35.toInt()) {
      return TruncatedIconDetailItem(
          action = _action ?: throw Util.missingProperty("action", "action", reader),
          code = code,
          offerAri = offerAri ?: throw Util.missingProperty("offerAri", "offer_ari", reader),
          expireNotice = expireNotice,
          message = message ?: throw Util.missingProperty("message", "message", reader),
          iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          loggingData = loggingData,
          trackingData = trackingData
      )
    } else {
      // Set bits in mask0 tell the constructor which parameters to take from their defaults; the
      // trailing null fills the marker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TruncatedIconDetailItem> =
          this.constructorRef ?: TruncatedIconDetailItem::class.java.getDeclaredConstructor(
              Action::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, TrackingData::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
      // Required properties are checked while the arguments are built, so a missing one throws
      // missingProperty before the constructor runs.
      return localConstructor.newInstance(
          _action ?: throw Util.missingProperty("action", "action", reader),
          code,
          offerAri ?: throw Util.missingProperty("offerAri", "offer_ari", reader),
          expireNotice,
          message ?: throw Util.missingProperty("message", "message", reader),
          iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          loggingData,
          trackingData,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TruncatedIconDetailItem?) {
    // Null items must go through nullSafe(), which deals with them before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written each time, and nullable properties pass their null value to the
    // adapter.
    writer.beginObject()
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("offer_ari")
    stringAdapter.toJson(writer, value_.offerAri)
    writer.name("expire_notice")
    nullableStringAdapter.toJson(writer, value_.expireNotice)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("logging_data")
    nullableStringAdapter.toJson(writer, value_.loggingData)
    writer.name("tracking_data")
    nullableTrackingDataAdapter.toJson(writer, value_.trackingData)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "TruncatedIconDetailItem" + ")"
  }
}
