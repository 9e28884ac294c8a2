/*
 * Reads and writes one BackingAssociatedActivity as a JSON object with seven snake_case keys. The
 * delegate adapters are built once in the constructor. stringAdapter serves the uuid, title and
 * currency code, and the nullable adapter serves only the description. fromJson walks the keys in
 * any order, fills locals by the index that selectName returns and skips unknown keys; it checks
 * that each required key was present only after endObject. toJson emits all seven keys in a fixed
 * order, including the description.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.util.Date

public class BackingAssociatedActivityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BackingAssociatedActivity>() {
  /**
   * Positions 0 to 6 are the cases in fromJson, so inserting a name here shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activity_uuid", "activity_type",
      "activity_title", "activity_description", "amount", "currency_code", "activity_date")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "activityUuid", "adapter(...)")

  private val activityTypeAdapter: JsonAdapter<BackingAssociatedActivity.ActivityType> =
      MoshiAdapterLookup.adapterFor(moshi, BackingAssociatedActivity.ActivityType::class.java,
          "activityType", "adapter(...)")

  /**
   * It is built for String like stringAdapter but typed as nullable, because its result goes
   * unchecked into activityDescription.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "activityDescription", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi,
      Int::class.javaPrimitiveType!!, "amount", "adapter(...)")

  private val dateAdapter: JsonAdapter<Date> = MoshiAdapterLookup.adapterFor(moshi,
      Date::class.java, "activityDate", "adapter(...)")

  /**
   * 47 is the length of the literal: 21 characters of prefix, 25 of the class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(47,
      "GeneratedJsonAdapter(BackingAssociatedActivity)", "toString(...)")

  override fun fromJson(reader: JsonReader): BackingAssociatedActivity {
    var activityUuid: String? = null
    var activityType: BackingAssociatedActivity.ActivityType? = null
    var activityTitle: String? = null
    var activityDescription: String? = null
    var amount: Int? = null
    var currencyCode: String? = null
    var activityDate: Date? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activityUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "activityUuid", "activity_uuid", reader)
        // Only a null result is rejected here; turning the string into an ActivityType constant is
        // left to activityTypeAdapter.
        1 -> activityType = activityTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "activityType", "activity_type", reader)
        2 -> activityTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "activityTitle", "activity_title", reader)
        // There is no null check: a JSON null and a key that never appears both leave
        // activityDescription null, and the constructor below accepts that.
        3 -> activityDescription = nullableStringAdapter.fromJson(reader)
        4 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        5 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "currencyCode", "currency_code", reader)
        6 -> activityDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "activityDate", "activity_date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, otherwise the next selectName would land
          // on the pending value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Six of the seven fields throw when their key was absent; activityDescription is passed
    // through as it is.
    return BackingAssociatedActivity(
        activityUuid = activityUuid ?: throw Util.missingProperty("activityUuid", "activity_uuid",
            reader),
        activityType = activityType ?: throw Util.missingProperty("activityType", "activity_type",
            reader),
        activityTitle = activityTitle ?: throw Util.missingProperty("activityTitle",
            "activity_title", reader),
        activityDescription = activityDescription,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code",
            reader),
        activityDate = activityDate ?: throw Util.missingProperty("activityDate", "activity_date",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BackingAssociatedActivity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("activity_uuid")
    stringAdapter.toJson(writer, value_.activityUuid)
    writer.name("activity_type")
    activityTypeAdapter.toJson(writer, value_.activityType)
    writer.name("activity_title")
    stringAdapter.toJson(writer, value_.activityTitle)
    writer.name("activity_description")
    // The key is written even when the description is null; what value follows it is up to
    // nullableStringAdapter.
    nullableStringAdapter.toJson(writer, value_.activityDescription)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("activity_date")
    dateAdapter.toJson(writer, value_.activityDate)
    writer.endObject()
  }
}
