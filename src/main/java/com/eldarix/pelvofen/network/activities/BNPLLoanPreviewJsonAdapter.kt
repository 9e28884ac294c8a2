/*
 * Converts BNPLLoanPreview to and from JSON objects for Moshi. fromJson reads the keys in any
 * order into local nullables and skips unknown keys. Once the object has ended, it requires all
 * four fields and builds the class, leaving activityType at its default. toJson writes the same
 * four keys in a fixed order and never emits activity_type. Each value is handed to an adapter
 * that is obtained from the Moshi instance when this adapter is constructed.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class BNPLLoanPreviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BNPLLoanPreview>() {
  /**
   * Each index here is a branch number in fromJson: 0 currency_code, 1 created_at, 2 uuid, 3
   * card_tab_transaction_feed_copy. Reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency_code", "created_at",
      "uuid", "card_tab_transaction_feed_copy")

  /**
   * Used for both currencyCode and uuid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val cardTabActivityFeedCopyAdapter: JsonAdapter<CardTabActivityFeedCopy> =
      moshi.adapter(CardTabActivityFeedCopy::class.java, emptySet(), "cardTabTransactionFeedCopy")

  @Volatile
  private var constructorRef: Constructor<BNPLLoanPreview>? = null

  public override fun toString(): String =
      buildString(capacity = 37) {
          append("GeneratedJsonAdapter").append('(').append("BNPLLoanPreview").append(')')
      }

  public override fun fromJson(reader: JsonReader): BNPLLoanPreview {
    var currencyCode: String? = null
    var createdAt: Date? = null
    var uuid: String? = null
    var cardTabTransactionFeedCopy: CardTabActivityFeedCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key that is not in options, and a repeated key simply
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once. A key that is absent is reported separately,
        // after endObject.
        0 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "currencyCode", "currency_code", reader)


        1 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)


        2 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)


        3 -> cardTabTransactionFeedCopy = cardTabActivityFeedCopyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cardTabTransactionFeedCopy",
            "card_tab_transaction_feed_copy", reader)


        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required keys are checked only after the whole object has been consumed. For example, an
    // object without uuid fails at that check, and the error gives both the property name and the
    // JSON name.
    if (currencyCode == null) {
      throw Util.missingProperty("currencyCode", "currency_code", reader)
    }
    if (createdAt == null) {
      throw Util.missingProperty("createdAt", "created_at", reader)
    }
    if (uuid == null) {
      throw Util.missingProperty("uuid", "uuid", reader)
    }
    if (cardTabTransactionFeedCopy == null) {
      throw Util.missingProperty("cardTabTransactionFeedCopy", "card_tab_transaction_feed_copy",
          reader)
    }
    // activityType is not passed, so every parsed value carries bnpl_loan.
    return BNPLLoanPreview(
      currencyCode = currencyCode,
      createdAt = createdAt,
      uuid = uuid,
      cardTabTransactionFeedCopy = cardTabTransactionFeedCopy,
    )
  }

  /**
   * A null value is rejected here; callers that write nullable values wrap this adapter with
   * nullSafe, as the message says.
   */
  public override fun toJson(writer: JsonWriter, value_: BNPLLoanPreview?) {
    if (value_ == null)
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("card_tab_transaction_feed_copy")
    cardTabActivityFeedCopyAdapter.toJson(writer, value_.cardTabTransactionFeedCopy)
    writer.endObject()
  }
}
