/*
 * Converts MessageCarouselResponse to and from a JSON object holding a single upsells key. Reading
 * skips any other key and leaves upsells null when the key is absent. Writing rejects a null
 * response and always emits the upsells key.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver

public class MessageCarouselResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageCarouselResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("upsells")

  /**
   * The adapter is requested for the parameterized type List<InAppNotification>, so how each list
   * element is decoded depends on what Moshi resolves for InAppNotification.
   */
  private val nullableListOfInAppNotificationAdapter: JsonAdapter<List<InAppNotification>?> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      InAppNotification::class.java), "upsells", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(45,
      "GeneratedJsonAdapter(MessageCarouselResponse)", "toString(...)")

  public override fun fromJson(reader: JsonReader): MessageCarouselResponse {
    var upsells: List<InAppNotification>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If upsells appears more than once, the later list replaces the earlier one.
        0 -> upsells = nullableListOfInAppNotificationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessageCarouselResponse(
        upsells = upsells,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MessageCarouselResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upsells")
    nullableListOfInAppNotificationAdapter.toJson(writer, value_.upsells)
    writer.endObject()
  }
}
