/*
 * Reads and writes NotificationToken as a JSON object with the single key notification_token,
 * passing the string value to a nullable string adapter that is fetched once, when the adapter is
 * built. fromJson walks the object's keys, keeps the matching one and skips any other. toJson
 * throws on a null value instead of writing JSON null.
 */
package com.eldarix.pelvofen.network.onboarding

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationTokenJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notification_token")

  private val nullableStringAdapter: JsonAdapter<String?> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "notificationToken", "adapter(...)")

  override fun fromJson(reader: JsonReader): NotificationToken {
    var notificationToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A missing key leaves the token null. A repeated key overwrites the earlier value, so the
        // last one wins.
        0 -> notificationToken = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return NotificationToken(notificationToken = notificationToken)
  }

  override fun toJson(writer: JsonWriter, value: NotificationToken?) {
    if (value == null) {
      // The message points callers to nullSafe() when they need to write a null NotificationToken.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notification_token")
    nullableStringAdapter.toJson(writer, value.notificationToken)
    writer.endObject()
  }

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(39, "GeneratedJsonAdapter(NotificationToken)", "toString(...)")
}
