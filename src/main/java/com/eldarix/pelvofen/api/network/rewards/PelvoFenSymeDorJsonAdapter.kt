/*
 * Converts PelvoFenSymeDor, an action with message, value, type, data map and tracking event, to
 * and from JSON. Three adapters fetched at construction are shared across fields. One nullable
 * string adapter serves message, value and tracking_event, a non-null string adapter serves type,
 * and a map adapter serves data. fromJson gathers fields into locals while scanning names and
 * builds the object only after endObject, while toJson writes all five keys in fixed order. type
 * is the only required field and is checked in two places.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

public class PelvoFenSymeDorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PelvoFenSymeDor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "value", "type", "data",
      "tracking_event")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "message", "adapter(...)")

  /**
   * Serves only "type"; reading through it throws when the JSON value there is null.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "type", "adapter(...)")

  private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), "data", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(42,
      "GeneratedJsonAdapter(PelvoFenSymeDor)", "toString(...)")

  public override fun fromJson(reader: JsonReader): PelvoFenSymeDor {
    reader.beginObject()
    var message: String? = null
    var value: String? = null
    var type: String? = null
    var data: Map<String, String?>? = null
    var trackingEvent: String? = null
    // Example: {"type":"open","extra":1} matches index 2 for "type" and skips "extra" through -1.
    // It yields an action whose message, value, data and trackingEvent are all null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> message = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        2 -> {
          // An explicit "type": null fails here, naming the field, before the rest of the object
          // is read.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> data = nullableMapOfStringNullableStringAdapter.fromJson(reader)
        4 -> trackingEvent = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // If the type key never appeared, type is still null and construction fails with a
    // missing-property error instead.
    return PelvoFenSymeDor(
        message = message,
        value = value,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        data = data,
        trackingEvent = trackingEvent,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PelvoFenSymeDor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableMapOfStringNullableStringAdapter.toJson(writer, value_.data)
    writer.name("tracking_event")
    nullableStringAdapter.toJson(writer, value_.trackingEvent)
    writer.endObject()
  }
}
