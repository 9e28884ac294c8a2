/*
 * Converts ScheduleMessageData to and from JSON with the keys "message", "icon" and "trackingV3".
 * Unlike the other adapters in this package, only one field here is mandatory. Whatever icon and
 * trackingV3 read as, null included, is stored without a check, and a missing key leaves them
 * null. toJson writes all three names every time and passes the optional values through unchanged,
 * even when they are null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Converts between [ScheduleMessageData] and its serialized JSON form. */
class ScheduleMessageDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleMessageData>() {
  private val options = JsonReader.Options.of("message", "icon", "trackingV3")
  private val loanMessageAdapter: JsonAdapter<LoanMessage> =
    MoshiAdapterLookup.adapterFor(moshi, LoanMessage::class.java, "message", "adapter(...)")
  /**
   * The declared type is non-null, but this adapter serves a nullable field, and fromJson stores
   * its result without checking for null.
   */
  private val nullableIconAdapter: JsonAdapter<Icon> =
    MoshiAdapterLookup.adapterFor(moshi, Icon::class.java, "icon", "adapter(...)")
  private val nullableTrackingV3Adapter: JsonAdapter<TrackingV3> =
    MoshiAdapterLookup.adapterFor(moshi, TrackingV3::class.java, "trackingV3", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(
      41,
      "GeneratedJsonAdapter(ScheduleMessageData)",
      "toString(...)"
    )

  /** Parses a JSON object into a [ScheduleMessageData] instance. */
  override fun fromJson(reader: JsonReader): ScheduleMessageData {
    var message: LoanMessage? = null
    var icon: Icon? = null
    var trackingV3: TrackingV3? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = loanMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // There is no unexpectedNull check on this branch or the next, because null is an accepted
        // result for both optional fields.
        1 -> icon = nullableIconAdapter.fromJson(reader)
        2 -> trackingV3 = nullableTrackingV3Adapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only message can throw missingProperty here. An object holding just a "message" entry yields
    // icon and trackingV3 as null.
    return ScheduleMessageData(
      message = message ?: throw Util.missingProperty("message", "message", reader),
      icon = icon,
      trackingV3 = trackingV3
    )
  }

  /** Serializes a [ScheduleMessageData] instance into its JSON form. */
  override fun toJson(writer: JsonWriter, value_: ScheduleMessageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    loanMessageAdapter.toJson(writer, value_.message)
    writer.name("icon")
    // When icon is null, the name has already been written, so the null is handed to the adapter
    // instead of the key being left out.
    nullableIconAdapter.toJson(writer, value_.icon)
    writer.name("trackingV3")
    nullableTrackingV3Adapter.toJson(writer, value_.trackingV3)
    writer.endObject()
  }
}
