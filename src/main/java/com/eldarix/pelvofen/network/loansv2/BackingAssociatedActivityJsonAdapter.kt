/*
 * Converts one BackingAssociatedActivity to and from a JSON object with eight keys. Each field
 * adapter is looked up from Moshi once, at construction, and is shared by every fields of its
 * type. fromJson makes a single pass over the keys and then builds the object. Six fields throw if
 * they are absent or null. activity_description and card_tab_transaction_feed_copy accept null.
 * toJson writes all eight keys in the same order as the option table.
 */
package com.eldarix.pelvofen.network.loansv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.pelvofen.network.loansv2.BackingAssociatedActivity.ActivityType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class BackingAssociatedActivityJsonAdapter(moshi: Moshi) : JsonAdapter<BackingAssociatedActivity>() {
  /**
   * The position of each name is the branch number used in fromJson, from 0 for activity_uuid to 7
   * for card_tab_transaction_feed_copy. Reordering this list without changing the when branches
   * would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "activity_uuid",
    "activity_type",
    "activity_title",
    "activity_description",
    "amount",
    "currency_code",
    "activity_date",
    "card_tab_transaction_feed_copy"
  )

  /**
   * This one adapter serves activity_uuid, activity_title and currency_code, which are all
   * non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "activityUuid", "adapter(...)")

  private val activityTypeAdapter: JsonAdapter<ActivityType> = MoshiAdapterLookup.adapterFor(
    moshi,
    BackingAssociatedActivity.ActivityType::class.java,
    "activityType",
    "adapter(...)"
  )

  /**
   * Used only for activity_description. Its result is stored without a null check, so a JSON null
   * is kept instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "activityDescription", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> =
    MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "amount", "adapter(...)")

  private val dateAdapter: JsonAdapter<Date> =
    MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "activityDate", "adapter(...)")

  /**
   * Serves the optional feed-copy field, which is stored without a null check in the same way as
   * the description.
   */
  private val nullableCardTabActivityFeedCopyAdapter: JsonAdapter<CardTabActivityFeedCopy?> =
    MoshiAdapterLookup.adapterFor(
      moshi, CardTabActivityFeedCopy::class.java, "cardTabTransactionFeedCopy",
      "adapter(...)"
    )

  /**
   * Each local starts as null, meaning its key has not been seen. The required ones are checked
   * only after the whole object has been read.
   */
  override fun fromJson(reader: JsonReader): BackingAssociatedActivity {
    var activityUuid: String? = null
    var activityType: ActivityType? = null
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
        // No null check is made here. A JSON null and a missing key both leave activityDescription
        // null, and afterwards the two cases cannot be told apart.
        3 -> activityDescription = nullableStringAdapter.fromJson(reader)
        4 -> amount = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("amount", "amount", reader)
        5 -> currencyCode = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("currencyCode", "currency_code", reader)
        // A null date throws right away. A date string the date adapter cannot parse fails inside
        // that adapter, before this check is reached.
        6 -> activityDate = dateAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("activityDate", "activity_date", reader)
        7 -> cardTabTransactionFeedCopy = nullableCardTabActivityFeedCopyAdapter.fromJson(reader)
        -1 -> {
          // Unrecognised keys are skipped, name and value, so new server fields do not break
          // decoding.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The required fields are checked in declaration order, so the error names the first one
    // missing. For example, an object without activity_uuid and amount reports activity_uuid.
    return BackingAssociatedActivity(
      activityUuid = activityUuid ?: throw Util.missingProperty("activityUuid", "activity_uuid", reader),
      activityType = activityType ?: throw Util.missingProperty("activityType", "activity_type", reader),
      activityTitle = activityTitle ?: throw Util.missingProperty("activityTitle", "activity_title", reader),
      activityDescription = activityDescription,
      amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
      currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
      activityDate = activityDate ?: throw Util.missingProperty("activityDate", "activity_date", reader),
      cardTabTransactionFeedCopy = cardTabTransactionFeedCopy
    )
  }

  override fun toJson(writer: JsonWriter, value_: BackingAssociatedActivity?) {
    // The value itself must be non-null. Its nullable fields are still written through their own
    // adapters.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("activity_uuid")
    stringAdapter.toJson(writer, value_.activityUuid)
    writer.name("activity_type")
    activityTypeAdapter.toJson(writer, value_.activityType)
    writer.name("activity_title")
    stringAdapter.toJson(writer, value_.activityTitle)
    // This key is written even when the description is null. Whether a literal null appears in the
    // output depends on the writer's settings.
    writer.name("activity_description")
    nullableStringAdapter.toJson(writer, value_.activityDescription)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("activity_date")
    dateAdapter.toJson(writer, value_.activityDate)
    writer.name("card_tab_transaction_feed_copy")
    nullableCardTabActivityFeedCopyAdapter.toJson(writer, value_.cardTabTransactionFeedCopy)
    writer.endObject()
  }

  /**
   * 47 is the exact length of the result: 20 for the prefix, 1 for each parenthesis and 25 for the
   * class name.
   */
  override fun toString(): String =
    buildString(47) {
      append("GeneratedJsonAdapter").append('(').append("BackingAssociatedActivity").append(')')
    }
}
