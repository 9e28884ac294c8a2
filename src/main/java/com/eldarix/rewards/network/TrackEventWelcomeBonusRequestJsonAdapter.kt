/*
 * Converts TrackEventWelcomeBonusRequest to and from a JSON object with keys timestamp, user_ari
 * and event_name, taking the Date format from whatever Date adapter the Moshi instance supplies.
 * fromJson reads keys in any order. When event_name is present it calls the constructor directly;
 * otherwise a cached reflective default-argument constructor supplies the default for eventName. A
 * missing or null timestamp or user_ari, or a null event_name, throws.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

public class TrackEventWelcomeBonusRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrackEventWelcomeBonusRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("timestamp", "user_ari", "event_name")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(java.util.Date::class.java, emptySet(),
      "timestamp")

  /**
   * Also used for event_name.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "userAri")

  @Volatile
  private var constructorRef: Constructor<TrackEventWelcomeBonusRequest>? = null

  override fun fromJson(reader: JsonReader): TrackEventWelcomeBonusRequest {
    var result0: TrackEventWelcomeBonusRequest? = null

    var result: TrackEventWelcomeBonusRequest? = null

    // Only bit 2, for eventName, is tracked; it is cleared when event_name is read, which leaves
    // 0xfffffffb.
    var mask0 = -1
    var timestamp: Date? = null
    var userAri: String? = null
    var eventName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          timestamp = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
        }
        1 -> {
          userAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAri",
              "user_ari", reader)
        }
        2 -> {
          eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
              "event_name", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // This matches only when event_name was read, so the cast below never meets a null.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are provided, invoke the constructor.
      @Suppress("UNCHECKED_CAST")
      result = TrackEventWelcomeBonusRequest(
           timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
           userAri = userAri ?: throw Util.missingProperty("userAri", "user_ari", reader),
           eventName = eventName as String
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // The synthetic default-argument constructor takes the three properties, then the mask and
        // a marker, which is passed as null.
        localConstructorRef =
            TrackEventWelcomeBonusRequest::class.java.getDeclaredConstructor(java.util.Date::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }

      // The required values are checked before the call. eventName may still be null here, and its
      // set bit 2 makes the constructor apply APP_OPEN.
      result0 = localConstructorRef.newInstance(
          timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
          userAri ?: throw Util.missingProperty("userAri", "user_ari", reader),
          eventName,
          mask0,
          null
      )
    }

    // Exactly one of result and result0 is assigned above.
    return result ?: result0!!
  }

  override fun toJson(writer: JsonWriter, value_: TrackEventWelcomeBonusRequest?) {
    if (value_ == null) {
      throw
          NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    dateAdapter.toJson(writer, value_.timestamp)
    writer.name("user_ari")
    stringAdapter.toJson(writer, value_.userAri)
    writer.name("event_name")
    stringAdapter.toJson(writer, value_.eventName)
    writer.endObject()
  }

  /**
   * 51 is the exact length: 21 characters for GeneratedJsonAdapter(, 29 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TrackEventWelcomeBonusRequest")
      append(')') }
}
