/*
 * Converts CardTabSyroRenWidgetInfo to and from a JSON object with Moshi. The constructor gets one
 * child adapter per field type from the Moshi instance, once. Reading walks the object's keys,
 * matches each against a fixed key list and passes its value to the matching child adapter.
 * Writing emits both keys in that same order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class CardTabSyroRenWidgetInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardTabSyroRenWidgetInfo>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is spend_now_widget and 1 is
   * notice.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("spend_now_widget",
      "notice")

  private val nullableCardTabWidgetAdapter: JsonAdapter<CardTabWidget?> =
      moshi.adapter<CardTabWidget?>(CardTabWidget::class.java, emptySet(), "syroRenWidget")

  private val nullableInAppNotificationAdapter: JsonAdapter<InAppNotification?> =
      moshi.adapter<InAppNotification?>(InAppNotification::class.java, emptySet(), "notice")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CardTabSyroRenWidgetInfo").append(')') }

  public override fun fromJson(reader: JsonReader): CardTabSyroRenWidgetInfo {
    var syroRenWidget: CardTabWidget? = null
    var notice: InAppNotification? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> syroRenWidget = nullableCardTabWidgetAdapter.fromJson(reader)
        1 -> notice = nullableInAppNotificationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its field null, and when a key repeats, the later value
    // overwrites the earlier one.
    return CardTabSyroRenWidgetInfo(
        syroRenWidget = syroRenWidget,
        notice = notice
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardTabSyroRenWidgetInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spend_now_widget")
    nullableCardTabWidgetAdapter.toJson(writer, value_.syroRenWidget)
    writer.name("notice")
    nullableInAppNotificationAdapter.toJson(writer, value_.notice)
    writer.endObject()
  }
}
