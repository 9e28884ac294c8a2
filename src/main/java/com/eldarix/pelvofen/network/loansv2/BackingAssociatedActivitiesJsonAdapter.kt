/*
 * Converts BackingAssociatedActivities to and from a three-key JSON object. The three field
 * adapters are fetched from the Moshi instance once, when this adapter is built, and reused on
 * every call. fromJson reads the object in one pass, sending each recognised key to its field
 * adapter. Decoding throws if any of the three keys is missing or null, so a returned object
 * always has every field set.
 */
package com.eldarix.pelvofen.network.loansv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import app.json.AdapterResolver
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BackingAssociatedActivitiesJsonAdapter(moshi: Moshi) :
  JsonAdapter<BackingAssociatedActivities>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is activities, 1 is
   * total_amount, 2 is currency_code.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("activities", "total_amount", "currency_code")

  private val listOfBackingAssociatedActivityAdapter: JsonAdapter<List<BackingAssociatedActivity>> =
    AdapterResolver.resolveAdapter(
      moshi,
      Types.newParameterizedType(
        MutableList::class.java,
        BackingAssociatedActivity::class.java
      ),
      "activities",
      "adapter(...)"
    )

  private val intAdapter: JsonAdapter<Int> =
    MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "totalAmount", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "currencyCode", "adapter(...)")

  override fun fromJson(reader: JsonReader): BackingAssociatedActivities {
    var activities: List<BackingAssociatedActivity>? = null
    var totalAmount: Int? = null
    var currencyCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the key in options. Because each branch assigns rather
      // than appends, a key that appears twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> activities = listOfBackingAssociatedActivityAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("activities", "activities", reader)
        1 -> totalAmount = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("totalAmount", "total_amount", reader)
        2 -> currencyCode = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("currencyCode", "currency_code", reader)
        -1 -> {
          // Unknown keys give -1. Both the name and its value are skipped so the reader stays in
          // step for the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A local that is still null here means its key never appeared. For example, an object with
    // only activities and total_amount throws at currencyCode.
    return BackingAssociatedActivities(
      activities = activities ?: throw Util.missingProperty("activities", "activities", reader),
      totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount", reader),
      currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BackingAssociatedActivities?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("activities")
    listOfBackingAssociatedActivityAdapter.toJson(writer, value_.activities)
    writer.name("total_amount")
    intAdapter.toJson(writer, value_.totalAmount)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }

  /**
   * 49 is the exact length of the result: 20 for the prefix, 1 for each parenthesis and 27 for the
   * class name.
   */
  override fun toString(): String =
    buildString(49) {
      append("GeneratedJsonAdapter").append('(').append("BackingAssociatedActivities").append(')')
    }
}
