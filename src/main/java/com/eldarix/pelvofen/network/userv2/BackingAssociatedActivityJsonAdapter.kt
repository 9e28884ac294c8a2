/*
 * Reads and writes one BackingAssociatedActivity as a JSON object of eight snake_case keys,
 * handing each value to an adapter fetched from the Moshi instance once, at construction. fromJson
 * walks the object key by key and stores each match in a nullable local. It constructs the object
 * only after endObject, so a required key that never appears is reported only at that point.
 * toJson emits all eight keys in the same order as the options list.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class BackingAssociatedActivityJsonAdapter(moshi: Moshi) : JsonAdapter<BackingAssociatedActivity>() {
  /**
   * Positions in this list are the branch numbers in fromJson; inserting or reordering a name
   * without changing the when branches would route values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activity_uuid",
      "activity_type", "activity_title", "activity_description", "amount", "currency_code",
      "activity_date", "card_tab_transaction_feed_copy")

  /**
   * One non-null string adapter serves activity_uuid, activity_title and currency_code.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activityUuid")

  /**
   * The enum is matched by constant name, so the JSON value must be one of the lowercase names
   * declared in ActivityType.
   */
  private val activityTypeAdapter:
      JsonAdapter<BackingAssociatedActivity.ActivityType> =
      moshi.adapter(BackingAssociatedActivity.ActivityType::class.java, emptySet(), "activityType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activityDescription")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  /**
   * Moshi has no Date adapter of its own, so the Moshi instance passed in must have one registered
   * for this lookup to succeed.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "activityDate")

  private val nullableCardTabActivityFeedCopyAdapter: JsonAdapter<CardTabActivityFeedCopy?> =
      moshi.adapter(CardTabActivityFeedCopy::class.java, emptySet(), "cardTabTransactionFeedCopy")

  /**
   * Capacity 47 is the exact length: 21 characters of prefix, 25 of type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(capacity = 47) {
      append("GeneratedJsonAdapter(").append("BackingAssociatedActivity").append(')') }

  override fun fromJson(reader: JsonReader): BackingAssociatedActivity {
    var activityUuid: String? = null
    var activityType: BackingAssociatedActivity.ActivityType? = null
    var activityTitle: String? = null
    var activityDescription: String? = null
    var amount: Int? = null
    var currencyCode: String? = null
    var activityDate: Date? = null
    var cardTabTransactionFeedCopy: CardTabActivityFeedCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activityUuid = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("activityUuid", "activity_uuid", reader)
        1 -> activityType = activityTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("activityType", "activity_type", reader)
        2 -> activityTitle = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("activityTitle", "activity_title", reader)
        // The two nullable fields, activity_description here and card_tab_transaction_feed_copy
        // below, accept an explicit null and stay null when absent, so they never throw.
        3 -> activityDescription = nullableStringAdapter.fromJson(reader)
        4 -> amount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("amount", "amount", reader)
        5 -> currencyCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("currencyCode", "currency_code", reader)
        6 -> activityDate = dateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("activityDate", "activity_date", reader)
        7 -> cardTabTransactionFeedCopy = nullableCardTabActivityFeedCopyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so unknown
          // keys of any shape are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in declaration order, so when several are absent the first of
    // them, for example activity_uuid, is the one reported.
    val result = BackingAssociatedActivity(
        activityUuid = activityUuid ?: throw Util.missingProperty("activityUuid", "activity_uuid",
            reader),
        activityType = activityType ?: throw Util.missingProperty("activityType", "activity_type",
            reader),
        activityTitle = activityTitle ?: throw Util.missingProperty("activityTitle", "activity_title",
            reader),
        activityDescription = activityDescription,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code",
            reader),
        activityDate = activityDate ?: throw Util.missingProperty("activityDate", "activity_date",
            reader),
        cardTabTransactionFeedCopy = cardTabTransactionFeedCopy
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: BackingAssociatedActivity?) {
    // Null is rejected outright; wrap the adapter with nullSafe to write a nullable value.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activity_uuid")
    stringAdapter.toJson(writer, value.activityUuid)
    writer.name("activity_type")
    activityTypeAdapter.toJson(writer, value.activityType)
    writer.name("activity_title")
    stringAdapter.toJson(writer, value.activityTitle)
    writer.name("activity_description")
    nullableStringAdapter.toJson(writer, value.activityDescription)
    writer.name("amount")
    intAdapter.toJson(writer, value.amount)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("activity_date")
    dateAdapter.toJson(writer, value.activityDate)
    writer.name("card_tab_transaction_feed_copy")
    nullableCardTabActivityFeedCopyAdapter.toJson(writer, value.cardTabTransactionFeedCopy)
    writer.endObject()
  }
}
