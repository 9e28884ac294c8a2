/*
 * Converts TrackingInfo to and from a JSON object with the keys event_name and shop_data, reading
 * and writing both through one String adapter. It needs no mask, because neither property has a
 * default: each must be present and non-null.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrackingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event_name", "shop_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "eventName")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TrackingInfo").append(')') }

  override fun fromJson(reader: JsonReader): TrackingInfo {
    var eventName: String? = null
    var shopData: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          eventName = stringAdapter.fromJson(reader)
          // An explicit null fails at once, naming both the property and its JSON key. A repeated
          // key keeps the last value.
          if (eventName == null) {
            throw Util.unexpectedNull("eventName", "event_name", reader)
          }
        }
        1 -> {
          shopData = stringAdapter.fromJson(reader)
          if (shopData == null) {
            throw Util.unexpectedNull("shopData", "shop_data", reader)
          }
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object is read, so a missing key is reported
    // separately from a null one. event_name is checked first.
    if (eventName == null) {
      throw Util.missingProperty("eventName", "event_name", reader)
    }
    if (shopData == null) {
      throw Util.missingProperty("shopData", "shop_data", reader)
    }
    return TrackingInfo(
        eventName = eventName,
        shopData = shopData)
  }

  override fun toJson(writer: JsonWriter, value_: TrackingInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_name")
    stringAdapter.toJson(writer, value_.eventName)
    writer.name("shop_data")
    stringAdapter.toJson(writer, value_.shopData)
    writer.endObject()
  }
}
