/*
 * Reads and writes BulkUpdateNotificationReadStatusRequest as a JSON object whose only known key,
 * notifications_aris, holds a list of strings. Unlike the other adapters here, nothing is
 * required. The list adapter is nullable, so an absent key and an explicit null both leave
 * notificationsAris null, and unknown keys are skipped.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class BulkUpdateNotificationReadStatusRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<BulkUpdateNotificationReadStatusRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notifications_aris")

  /**
   * Types.newParameterizedType builds List<String> as a runtime Type, because a class literal
   * alone would lose the String element type.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "notificationsAris")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("BulkUpdateNotificationReadStatusRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): BulkUpdateNotificationReadStatusRequest {
    var notificationsAris: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // There is no null check here, unlike the required fields, so a later duplicate key
        // overwrites the earlier value, even with null.
        0 -> notificationsAris = nullableListOfStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return BulkUpdateNotificationReadStatusRequest(
        notificationsAris = notificationsAris
    )
  }

  override fun toJson(writer: JsonWriter, value_: BulkUpdateNotificationReadStatusRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notifications_aris")
    nullableListOfStringAdapter.toJson(writer, value_.notificationsAris)
    writer.endObject()
  }
}
