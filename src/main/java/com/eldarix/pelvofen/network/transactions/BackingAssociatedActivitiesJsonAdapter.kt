/*
 * Converts between a BackingAssociatedActivities value and a JSON object with the keys activities,
 * total_amount and currency_code. The three delegate adapters are fetched once when the adapter is
 * built and reused by every call. fromJson accepts keys in any order and collects values into
 * locals by the index that selectName returns; it builds the result only after the object closes.
 * toJson writes the same three keys in a fixed order through the same delegates, and all three
 * keys are required when reading.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import app.json.AdapterResolver
import com.squareup.moshi.internal.Util

public class BackingAssociatedActivitiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BackingAssociatedActivities>() {
  /**
   * The branches in fromJson switch on these positions: 0 is activities, 1 is total_amount and 2
   * is currency_code, so reordering this list breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activities", "total_amount",
      "currency_code")

  private val listOfBackingAssociatedActivityAdapter:
      JsonAdapter<List<BackingAssociatedActivity>> =
      AdapterResolver.resolveAdapter(moshi,
          Types.newParameterizedType(List::class.java, BackingAssociatedActivity::class.java),
          "activities", "adapter(...)")

  /**
   * For Int, javaPrimitiveType is the primitive int class, so the !! cannot throw here.
   */
  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi,
      Int::class.javaPrimitiveType!!, "totalAmount", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "currencyCode", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(49,
      "GeneratedJsonAdapter(BackingAssociatedActivities)", "toString(...)")

  override fun fromJson(reader: JsonReader): BackingAssociatedActivities {
    var activities: List<BackingAssociatedActivity>? = null
    var totalAmount: Int? = null
    var currencyCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, because each branch overwrites its local.
      when (reader.selectName(options)) {
        0 -> activities =
            listOfBackingAssociatedActivityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "activities", "activities", reader)
        1 -> totalAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount",
            "total_amount", reader)
        2 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "currencyCode", "currency_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null, which becomes a missing-property error here. An
    // explicit JSON null was already rejected inside the loop.
    return BackingAssociatedActivities(
        activities = activities ?: throw Util.missingProperty("activities", "activities", reader),
        totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount",
            reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BackingAssociatedActivities?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("activities")
    listOfBackingAssociatedActivityAdapter.toJson(writer, value_.activities)
    writer.name("total_amount")
    intAdapter.toJson(writer, value_.totalAmount)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }
}
