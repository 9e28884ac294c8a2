package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ListInAppNotificationsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListInAppNotificationsResponse>() {
  private val options = JsonReader.Options.of("in_app_notifications")

  private val nullableListOfInAppNotificationAdapter: JsonAdapter<List<InAppNotification>?> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, InAppNotification::class.java),
      emptySet(),
      "inAppNotifications"
    )

  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("ListInAppNotificationsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ListInAppNotificationsResponse {
    var inAppNotifications: List<InAppNotification>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> inAppNotifications = nullableListOfInAppNotificationAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListInAppNotificationsResponse(
        inAppNotifications = inAppNotifications,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListInAppNotificationsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("in_app_notifications")
    nullableListOfInAppNotificationAdapter.toJson(writer, value_.inAppNotifications)
    writer.endObject()
  }
}
