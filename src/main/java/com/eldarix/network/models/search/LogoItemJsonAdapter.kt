/*
 * Converts LogoItem to and from a JSON object with the keys icon_url, title, action and
 * tracking_data. Each value is handled by a nested adapter taken from the Moshi instance at
 * construction. fromJson reads the object once, filling one local per key, and builds the LogoItem
 * only after endObject, so all four keys are required and none may be null. toJson writes the same
 * four keys in a fixed order.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LogoItemJsonAdapter(moshi: Moshi) : JsonAdapter<LogoItem>() {
  /**
   * The option order must match the when branches in fromJson: selectName returns 0 for icon_url
   * up to 3 for tracking_data, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "title", "action",
      "tracking_data")

  /**
   * This one String adapter serves both icon_url and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iconUrl")

  private val actionMerchantDetailAdapter: JsonAdapter<ActionMerchantDetail> =
      moshi.adapter(ActionMerchantDetail::class.java, emptySet(), "action")

  private val trackingDataAdapter: JsonAdapter<TrackingData> = moshi.adapter(TrackingData::class.java,
      emptySet(), "trackingData")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("LogoItem").append(')') }

  public override fun fromJson(reader: JsonReader): LogoItem {
    reader.beginObject()
    var iconUrl: String? = null
    var title: String? = null
    var action: ActionMerchantDetail? = null
    var trackingData: TrackingData? = null
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "icon_url", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // A key given as JSON null fails here through unexpectedNull. An absent key fails only
        // after the loop, in the missingProperty checks.
        2 -> action = actionMerchantDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
        3 -> trackingData = trackingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingData", "tracking_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LogoItem(
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        trackingData = trackingData ?: throw Util.missingProperty("trackingData", "tracking_data",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LogoItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    actionMerchantDetailAdapter.toJson(writer, value_.action)
    writer.name("tracking_data")
    trackingDataAdapter.toJson(writer, value_.trackingData)
    writer.endObject()
  }
}
