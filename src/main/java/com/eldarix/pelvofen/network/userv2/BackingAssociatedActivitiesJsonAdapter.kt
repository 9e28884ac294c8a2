/*
 * Converts BackingAssociatedActivities to and from a JSON object with the keys activities,
 * total_amount and currency_code. It hands the list, the number and the string to adapters fetched
 * from the Moshi instance once, at construction. fromJson gathers each recognised key into a
 * nullable local and builds the object only after the closing brace, so all three keys must
 * appear. toJson writes the three keys in a fixed order.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BackingAssociatedActivitiesJsonAdapter(moshi: Moshi) : JsonAdapter<BackingAssociatedActivities>() {
  /**
   * Index order here is what the when branches in fromJson rely on: selectName returns 0 for
   * activities, 1 for total_amount, 2 for currency_code and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activities", "total_amount",
      "currency_code")

  private val listOfBackingAssociatedActivityAdapter: JsonAdapter<List<BackingAssociatedActivity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BackingAssociatedActivity::class.java), emptySet(), "activities")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  /**
   * Capacity 49 is the exact length: 21 characters of prefix, 27 of type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(capacity = 49) {
      append("GeneratedJsonAdapter(").append("BackingAssociatedActivities").append(')') }

  override fun fromJson(reader: JsonReader): BackingAssociatedActivities {
    var activities: List<BackingAssociatedActivity>? = null
    var totalAmount: Int? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a null value throws here, while an absent key fails later as a
        // missing property; a repeated key just overwrites the earlier value.
        0 -> activities = listOfBackingAssociatedActivityAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("activities", "activities", reader)
        1 -> totalAmount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("totalAmount", "total_amount", reader)
        2 -> currencyCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("currencyCode", "currency_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = BackingAssociatedActivities(
        activities = activities ?: throw Util.missingProperty("activities", "activities",
            reader),
        totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount",
            reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code",
            reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: BackingAssociatedActivities?) {
    // Only non-null values are accepted, so a caller that may pass null needs this adapter wrapped
    // with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activities")
    listOfBackingAssociatedActivityAdapter.toJson(writer, value.activities)
    writer.name("total_amount")
    intAdapter.toJson(writer, value.totalAmount)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.endObject()
  }
}
