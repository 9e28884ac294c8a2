/*
 * Reads and writes DisputeModuleData as a JSON object, passing each of its five keys to its own
 * adapter taken from Moshi. Only "status" and "items" are required: a null value for either fails
 * inside the read loop, and an absent one fails after endObject. The other three keys treat both
 * null and absence as null, and toJson writes all five keys in a fixed order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DisputeModuleDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisputeModuleData>() {
  /**
   * The order of this list fixes the indices 0 to 4 that the branches in fromJson use.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "items",
      "trackingV3", "button")

  private val iconAdapter: JsonAdapter<Icon> = moshi.adapter(Icon::class.java, emptySet(), "status")

  /**
   * Typed as nullable so fromJson can store a JSON null without throwing, unlike iconAdapter.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "message")

  private val listOfDetailItemAdapter: JsonAdapter<List<DetailItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DetailItem::class.java),
      emptySet(), "items")

  private val nullableTrackingV3Adapter: JsonAdapter<TrackingV3?> =
      moshi.adapter(TrackingV3::class.java, emptySet(), "trackingV3")

  private val nullableDisputeActionAdapter: JsonAdapter<DisputeAction?> =
      moshi.adapter(DisputeAction::class.java, emptySet(), "button")

  public override fun toString(): String = "GeneratedJsonAdapter(DisputeModuleData)"

  public override fun fromJson(reader: JsonReader): DisputeModuleData {
    var status: Icon? = null
    var message: AffirmCopy? = null
    var items: List<DetailItem>? = null
    var trackingV3: TrackingV3? = null
    var button: DisputeAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        // No null check here: {"message":null} and an object without "message" both leave message
        // null.
        1 -> message = nullableAffirmCopyAdapter.fromJson(reader)
        2 -> items = listOfDetailItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        // A repeated key keeps only its last value, here and in every other branch.
        3 -> trackingV3 = nullableTrackingV3Adapter.fromJson(reader)
        4 -> button = nullableDisputeActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When only "status" and "items" are present, message, trackingV3 and button come out null.
    return DisputeModuleData(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        message = message,
        items = items ?: throw Util.missingProperty("items", "items", reader),
        trackingV3 = trackingV3,
        button = button
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DisputeModuleData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    iconAdapter.toJson(writer, value_.status)
    // Nullable fields are still named here; whether a null value keeps its key in the output
    // depends on the writer's serializeNulls setting.
    writer.name("message")
    nullableAffirmCopyAdapter.toJson(writer, value_.message)
    writer.name("items")
    listOfDetailItemAdapter.toJson(writer, value_.items)
    writer.name("trackingV3")
    nullableTrackingV3Adapter.toJson(writer, value_.trackingV3)
    writer.name("button")
    nullableDisputeActionAdapter.toJson(writer, value_.button)
    writer.endObject()
  }
}
