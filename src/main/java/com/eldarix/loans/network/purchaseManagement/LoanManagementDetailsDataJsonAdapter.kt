/*
 * Reads and writes LoanManagementDetailsData as a four-key JSON object through Moshi. fromJson
 * matches each key against options by index. It hands that key's value to one of four child
 * adapters, which are fetched from Moshi at construction. It keeps the results in local variables
 * until the object closes. status and items must be present and non-null, while message and
 * trackingV3 may be absent or null, and unknown keys are skipped. toJson writes all four keys in a
 * fixed order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoanManagementDetailsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoanManagementDetailsData>() {
  /**
   * selectName returns indices 0 to 3 in this order, and the when branches in fromJson match on
   * them, so reordering one without the other mixes up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "items", "trackingV3")

  private val iconAdapter: JsonAdapter<Icon> = moshi.adapter(
      Icon::class.java, emptySet(), "status")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> = moshi.adapter(
      AffirmCopy::class.java, emptySet(), "message")

  private val listOfDetailItemAdapter: JsonAdapter<List<DetailItem>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, DetailItem::class.java), emptySet(), "items")

  private val nullableTrackingV3Adapter: JsonAdapter<TrackingV3?> = moshi.adapter(
      TrackingV3::class.java, emptySet(), "trackingV3")

  /**
   * The capacity 47 is the exact length of GeneratedJsonAdapter(LoanManagementDetailsData): 21 +
   * 25 + 1.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("LoanManagementDetailsData").append(')') }

  override fun fromJson(reader: JsonReader): LoanManagementDetailsData {
    var status: Icon? = null
    var message: AffirmCopy? = null
    var items: List<DetailItem>? = null
    var trackingV3: TrackingV3? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> message = nullableAffirmCopyAdapter.fromJson(reader)
        2 -> items = listOfDetailItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        3 -> trackingV3 = nullableTrackingV3Adapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key given twice keeps its last value, and a missing required key throws here, only after
    // the whole object is consumed.
    return LoanManagementDetailsData(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        message = message,
        items = items ?: throw Util.missingProperty("items", "items", reader),
        trackingV3 = trackingV3
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoanManagementDetailsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    iconAdapter.toJson(writer, value_.status)
    writer.name("message")
    nullableAffirmCopyAdapter.toJson(writer, value_.message)
    writer.name("items")
    listOfDetailItemAdapter.toJson(writer, value_.items)
    writer.name("trackingV3")
    nullableTrackingV3Adapter.toJson(writer, value_.trackingV3)
    writer.endObject()
  }
}
