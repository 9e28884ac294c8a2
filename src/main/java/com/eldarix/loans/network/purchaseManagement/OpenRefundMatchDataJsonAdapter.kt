/*
 * Maps OpenRefundMatchData to and from a JSON object with keys "transactionAri" and "trackingV3",
 * using the adapters looked up for String and TrackingV3. Neither field is required: fromJson
 * starts both at null, accepts explicit nulls and skips unknown names. An empty object therefore
 * yields an instance with both fields null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpenRefundMatchDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenRefundMatchData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transactionAri", "trackingV3")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "transactionAri", "adapter(...)")

  private val nullableTrackingV3Adapter: JsonAdapter<TrackingV3?> =
      MoshiAdapterLookup.adapterFor(moshi, TrackingV3::class.java, "trackingV3", "adapter(...)")

  /**
   * 41 is the literal's length: 21 prefix characters, 19 for the class name and one closing
   * parenthesis.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41,
      "GeneratedJsonAdapter(OpenRefundMatchData)", "toString(...)")

  override fun fromJson(reader: JsonReader): OpenRefundMatchData {
    var transactionAri: String? = null
    var trackingV3: TrackingV3? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a JSON null stores null, and a later duplicate key
        // replaces the earlier value.
        0 -> transactionAri = nullableStringAdapter.fromJson(reader)
        1 -> trackingV3 = nullableTrackingV3Adapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OpenRefundMatchData(
        transactionAri = transactionAri,
        trackingV3 = trackingV3
    )
  }

  override fun toJson(writer: JsonWriter, value_: OpenRefundMatchData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written on every call, in fixed order, and null fields are handed to the
    // nullable adapters as they are.
    writer.beginObject()
    writer.name("transactionAri")
    nullableStringAdapter.toJson(writer, value_.transactionAri)
    writer.name("trackingV3")
    nullableTrackingV3Adapter.toJson(writer, value_.trackingV3)
    writer.endObject()
  }
}
