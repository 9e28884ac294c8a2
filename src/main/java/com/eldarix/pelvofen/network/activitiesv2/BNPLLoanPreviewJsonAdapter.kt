/*
 * Converts BNPLLoanPreview to and from a JSON object with four snake_case keys, handing each value
 * to a String, Date or CardTabActivityFeedCopy adapter taken from the Moshi instance at
 * construction. Writing emits all four keys in a fixed order. Reading accepts keys in any order,
 * skips unknown ones and builds the object only after the closing brace. A JSON null for a known
 * key, or an absent key, ends reading with an exception.
 */
package com.eldarix.pelvofen.network.activitiesv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.pelvofen.network.activities.CardTabActivityFeedCopy
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

public class BNPLLoanPreviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BNPLLoanPreview>() {
  @Volatile
  private var constructorRef: Constructor<BNPLLoanPreview>? = null

  /**
   * The position of each name here is the index that selectName returns, so the 0 to 3 branches in
   * fromJson must be renumbered if this order changes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency_code", "created_at", "uuid",
      "card_tab_transaction_feed_copy")

  /**
   * Shared by both string fields, currency_code and uuid.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "currencyCode", "adapter(...)")

  private val dateAdapter: JsonAdapter<Date> =
      MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "createdAt", "adapter(...)")

  private val cardTabActivityFeedCopyAdapter: JsonAdapter<CardTabActivityFeedCopy> =
      MoshiAdapterLookup.adapterFor(moshi, CardTabActivityFeedCopy::class.java,
      "cardTabTransactionFeedCopy", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(37, "GeneratedJsonAdapter(BNPLLoanPreview)", "toString(...)")

  override fun toJson(writer: JsonWriter, value_: BNPLLoanPreview?) {
    // A null value is rejected here, so callers writing nullable values must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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

  override fun fromJson(reader: JsonReader): BNPLLoanPreview {
    var currencyCode: String? = null
    var createdAt: Date? = null
    var uuid: String? = null
    var cardTabTransactionFeedCopy: CardTabActivityFeedCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key such as "note" yields -1, and both its name and value are skipped so the
      // reader lands on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws at once instead of leaving the local null; if a key repeats, the
        // later value overwrites the earlier one.
        0 -> currencyCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("currencyCode", "currency_code", reader)
        1 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at",
            reader)
        2 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        3 -> cardTabTransactionFeedCopy = cardTabActivityFeedCopyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cardTabTransactionFeedCopy", "card_tab_transaction_feed_copy", reader)
      }
    }
    // Absent keys are checked only after the object is closed, so a missing key raises
    // missingProperty while an explicit null raises unexpectedNull.
    reader.endObject()
    // The remaining constructor parameter keeps its default value.
    return BNPLLoanPreview(
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        cardTabTransactionFeedCopy = cardTabTransactionFeedCopy ?: throw Util.missingProperty(
            "cardTabTransactionFeedCopy", "card_tab_transaction_feed_copy", reader))
  }
}
