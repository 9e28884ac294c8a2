/*
 * Converts CardTabTransactionsPreviewResponse to and from JSON. activities and widget_header_copy
 * are required. An explicit JSON null throws unexpectedNull as soon as it is read, and a missing
 * key throws missingProperty once the whole object has been consumed. widget_body_copy may be null
 * or absent.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardTabTransactionsPreviewResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardTabTransactionsPreviewResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "activities", "widget_header_copy", "widget_body_copy")

  /**
   * The parameterized List<Activity> type lets Moshi supply a list adapter whose elements are
   * decoded by the adapter it finds for the Activity interface.
   */
  private val listOfActivityAdapter: JsonAdapter<List<CardTabTransactionsPreviewResponse.Activity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CardTabTransactionsPreviewResponse.Activity::class.java), emptySet(), "activities")

  private val cardTabRecentTransactionsCopyAdapter: JsonAdapter<CardTabRecentTransactionsCopy> =
      moshi.adapter(CardTabRecentTransactionsCopy::class.java, emptySet(), "widgetHeaderCopy")

  private val nullableTitledListEntryAdapter: JsonAdapter<TitledListEntry?> =
      moshi.adapter(TitledListEntry::class.java, emptySet(), "widgetBodyCopy")

  override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(CardTabTransactionsPreviewResponse)") }

  override fun fromJson(reader: JsonReader): CardTabTransactionsPreviewResponse {
    reader.beginObject()
    var activities: List<CardTabTransactionsPreviewResponse.Activity>? = null
    var widgetHeaderCopy: CardTabRecentTransactionsCopy? = null
    var widgetBodyCopy: TitledListEntry? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // This branch handles a present but null value, for example "activities": null.
        0 -> {
          activities = listOfActivityAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("activities", "activities", reader)
        }
        1 -> {
          widgetHeaderCopy = cardTabRecentTransactionsCopyAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("widgetHeaderCopy", "widget_header_copy", reader)
        }
        2 -> widgetBodyCopy = nullableTitledListEntryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required-field checks run only after endObject. For example, {"activities":[]} reads cleanly
    // but then throws missingProperty for widgetHeaderCopy/widget_header_copy.
    return CardTabTransactionsPreviewResponse(
        activities = activities ?: throw Util.missingProperty("activities", "activities", reader),
        widgetHeaderCopy = widgetHeaderCopy ?: throw Util.missingProperty("widgetHeaderCopy",
            "widget_header_copy", reader),
        widgetBodyCopy = widgetBodyCopy
        )
  }

  /**
   * All three names are always written, including widget_body_copy when it is null.
   */
  override fun toJson(writer: JsonWriter, value_: CardTabTransactionsPreviewResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activities")
    listOfActivityAdapter.toJson(writer, value_.activities)
    writer.name("widget_header_copy")
    cardTabRecentTransactionsCopyAdapter.toJson(writer, value_.widgetHeaderCopy)
    writer.name("widget_body_copy")
    nullableTitledListEntryAdapter.toJson(writer, value_.widgetBodyCopy)
    writer.endObject()
  }
}
