/*
 * Reads and writes NonNullablePelvoFenSymeDor as a JSON object with the keys message, value, type,
 * data and tracking_event. The adapter for each field is looked up once from the given Moshi at
 * construction, and fromJson and toJson both reuse it. fromJson stores each field in a local as
 * names arrive, in any order. It then rejects the object if any of the three required strings
 * never appeared. toJson writes the five keys in a fixed order and refuses a null root value.
 */
package com.eldarix.pelvofen.network.copies

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NonNullablePelvoFenSymeDorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NonNullablePelvoFenSymeDor>() {
  /**
   * Key order fixes the indexes selectName returns: message 0, value 1, type 2, data 3,
   * tracking_event 4, and the when branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "message", "value", "type", "data", "tracking_event",
  )

  /**
   * Shared by the three required string fields; each call site turns a JSON null read through it
   * into an error.
   */
  private val stringAdapter =
      MoshiAdapterLookup.adapterFor<String>(moshi, String::class.java, "message", "adapter(...)")

  /**
   * Used for data in both directions; a missing or null data key leaves the field null.
   */
  private val nullableMapOfStringNullableStringAdapter =
      AdapterResolver.resolveAdapter<Map<String, String?>>(
          moshi,
          Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
          "data",
          "adapter(...)"
      )

  /**
   * Used only for tracking_event, which, unlike message, is allowed to be null and so has no null
   * check at its call site.
   */
  private val nullableStringAdapter =
      MoshiAdapterLookup.adapterFor<String>(moshi, String::class.java, "trackingEvent", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(
    53,
    "GeneratedJsonAdapter(NonNullablePelvoFenSymeDor)",
    "toString(...)",
  )

  /**
   * Locals start null, so after the loop a null required local means its key never appeared; a
   * duplicate key simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): NonNullablePelvoFenSymeDor {
    reader.beginObject()
    var message: String? = null
    var value_: String? = null
    var type: String? = null
    var data: Map<String, String?>? = null
    var trackingEvent: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for message fails at once with unexpectedNull, before the rest
          // of the object is read; value and type follow the same rule.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        }

        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        }

        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }

        3 -> {
          data = nullableMapOfStringNullableStringAdapter.fromJson(reader)
        }

        4 -> {
          trackingEvent = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-key checks run only after endObject, so a key may appear anywhere in the object.
    // For example, {"message":"a","value":"b","x":1} skips x and then fails at the type check.
    reader.endObject()
    if (message == null) {
      throw Util.missingProperty("message", "message", reader)
    }
    if (value_ == null) {
      throw Util.missingProperty("value__", "value", reader)
    }
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    // At this point the three required locals are smart-cast to non-null String; data and
    // trackingEvent pass through as read, possibly null.
    return NonNullablePelvoFenSymeDor(
        message = message,
        value = value_,
        type = type,
        data = data,
        trackingEvent = trackingEvent,
    )
  }

  /**
   * A null root value throws rather than writing JSON null; wrapping the adapter with nullSafe()
   * is the way to handle that case.
   */
  override fun toJson(writer: JsonWriter, value_: NonNullablePelvoFenSymeDor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the same order as options, even when data or trackingEvent is null;
    // the field's adapter decides how a null value is emitted.
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableMapOfStringNullableStringAdapter.toJson(writer, value_.data)
    writer.name("tracking_event")
    nullableStringAdapter.toJson(writer, value_.trackingEvent)
    writer.endObject()
  }
}
