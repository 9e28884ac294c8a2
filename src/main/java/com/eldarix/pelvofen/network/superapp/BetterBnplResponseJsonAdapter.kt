/*
 * Converts BetterBnplResponse to and from a JSON object with a single key. The nested widget info
 * is delegated to its own adapter, and any other key is skipped when reading.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BetterBnplResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetterBnplResponse>() {
  /**
   * Only this key is recognized; selectName returns 0 for it and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("better_bnpl_widget_info")

  private val betterBNPLWidgetInfoAdapter: JsonAdapter<BetterBNPLWidgetInfo> = MoshiAdapterLookup.adapterFor(moshi, BetterBNPLWidgetInfo::class.java, "betterBnplWidgetInfo", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(BetterBnplResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): BetterBnplResponse {
    var betterBnplWidgetInfo: BetterBNPLWidgetInfo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key is missing, betterBnplWidgetInfo stays null; if it repeats, the last value
        // wins.
        0 -> betterBnplWidgetInfo = betterBNPLWidgetInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BetterBnplResponse(
        betterBnplWidgetInfo)
  }

  /**
   * A null response is rejected with an exception; otherwise better_bnpl_widget_info is always
   * written, even when it holds null.
   */
  override fun toJson(writer: JsonWriter, value_: BetterBnplResponse?) {
    if (value_ === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("better_bnpl_widget_info")
    betterBNPLWidgetInfoAdapter.toJson(writer, value_.betterBnplWidgetInfo)
    writer.endObject()
  }
}
