package com.eldarix.network.models.merchantdetails

import l20.JsonAdapter
import l20.JsonReader
import l20.JsonWriter
import l20.Moshi
import n20.Util

public class TrackingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event_name", "shop_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "eventName")

  /**
   * Capacity 34 exactly fits "GeneratedJsonAdapter(TrackingInfo)".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TrackingInfo").append(')') }

  override fun fromJson(reader: JsonReader): TrackingInfo {
    var eventName: String? = null
    var shopData: String? = null
    reader.d()
    while (reader.g()) {
      when (reader.h0(options)) {
        -1 -> {
          reader.q0()
          reader.z0()
        }
        0 -> {
          eventName = stringAdapter.fromJson(reader)
          // A key present with a null value fails here at once, not at the end.
          if (eventName == null) {
            throw Util.n("eventName", "event_name", reader)
          }
        }
        1 -> {
          shopData = stringAdapter.fromJson(reader)
          if (shopData == null) {
            throw Util.n("shopData", "shop_data", reader)
          }
        }
      }
    }
    reader.f()
    // Reached only when the key never appeared; a repeated key keeps the last value read.
    if (eventName == null) {
      throw Util.h("eventName", "event_name", reader)
    }
    if (shopData == null) {
      throw Util.h("shopData", "shop_data", reader)
    }
    return TrackingInfo(
        eventName = eventName,
        shopData = shopData)
  }

  override fun toJson(writer: JsonWriter, value_: TrackingInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.h("event_name")
    stringAdapter.toJson(writer, value_.eventName)
    writer.h("shop_data")
    stringAdapter.toJson(writer, value_.shopData)
    writer.g()
  }
}
