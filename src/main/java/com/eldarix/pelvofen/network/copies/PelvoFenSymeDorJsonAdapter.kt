/*
 * Moshi adapter that reads and writes PelvoFenSymeDor. Keys are matched by index against options,
 * with required strings going through stringAdapter and optional fields through nullable adapters.
 * fromJson gathers values into local variables and builds the object only after the whole JSON
 * object is read. That lets it report which required field was missing.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class PelvoFenSymeDorJsonAdapter(moshi: Moshi) : JsonAdapter<PelvoFenSymeDor>() {

  /**
   * The index order drives fromJson's when: message is 0, value 1, type 2, data 3 and
   * tracking_event 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "message",
      "value",
      "type",
      "data",
      "tracking_event")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "message", "adapter(...)")

  /**
   * The map type is built with Types.newParameterizedType so that its generic arguments are
   * available at runtime for the adapter lookup.
   */
  private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
        "data", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "trackingEvent", "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(PelvoFenSymeDor)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): PelvoFenSymeDor {
    var message: String? = null
    var value: String? = null
    var type: String? = null
    var data: Map<String, String?>? = null
    var trackingEvent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required string fails immediately with unexpectedNull, which
        // names the Kotlin property and the JSON key.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // data and tracking_event accept a null or a missing key, and either case is passed
        // through as null.
        3 -> data = nullableMapOfStringNullableStringAdapter.fromJson(reader)
        4 -> trackingEvent = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared fails here: for example, {"message":"m","value":"v"}
    // throws missingProperty for type.
    return PelvoFenSymeDor(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        data = data,
        trackingEvent = trackingEvent
    )
  }

  /**
   * Writes all five keys in options order, using tracking_event as the JSON name for
   * trackingEvent.
   */
  override fun toJson(writer: JsonWriter, value_: PelvoFenSymeDor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
