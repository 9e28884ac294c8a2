/*
 * Converts GetInboxNotificationsResponse to and from JSON with Moshi, streaming through a
 * JsonReader or JsonWriter. The constructor looks up the list and Int adapters once, and fromJson
 * and toJson reuse them for every object. Reading fills nullable locals while scanning keys and
 * builds the data class only after the object closes, so both fields must be present and non-null.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetInboxNotificationsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetInboxNotificationsResponse>() {
  /**
   * Key order sets the indexes selectName returns: 0 is notifications and 1 is badge_number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notifications",
      "badge_number")

  private val listOfNotificationAdapter: JsonAdapter<List<Notification>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Notification::class.java),
      emptySet(), "notifications")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "badgeNumber")

  /**
   * Capacity 51 is the exact length of GeneratedJsonAdapter(GetInboxNotificationsResponse): 21 +
   * 29 + 1 characters.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetInboxNotificationsResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetInboxNotificationsResponse {
    var notifications: List<Notification>? = null
    var badgeNumber: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while an absent key is caught after endObject; a
        // repeated key overwrites the earlier value.
        0 -> notifications = listOfNotificationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notifications", "notifications", reader)
        1 -> badgeNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badgeNumber",
            "badge_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetInboxNotificationsResponse(
        notifications = notifications ?: throw Util.missingProperty("notifications", "notifications", reader),
        badgeNumber = badgeNumber ?: throw Util.missingProperty("badgeNumber", "badge_number", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetInboxNotificationsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notifications")
    listOfNotificationAdapter.toJson(writer, value_.notifications)
    writer.name("badge_number")
    intAdapter.toJson(writer, value_.badgeNumber)
    writer.endObject()
  }
}
