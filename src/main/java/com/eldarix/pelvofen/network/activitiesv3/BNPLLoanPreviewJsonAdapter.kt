/*
 * Converts a BNPLLoanPreview to and from a JSON object with four keys, every one required and
 * non-null. Reading puts each key's value into its own local, in whatever order the keys arrive,
 * and builds the object only after the closing brace. Writing emits the keys in a fixed order. The
 * three field adapters are resolved from the Moshi instance once, when this adapter is
 * constructed, so a type Moshi cannot handle fails then rather than on each parse.
 */
package com.eldarix.pelvofen.network.activitiesv3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.pelvofen.network.activities.CardTabActivityFeedCopy
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.Date

class BNPLLoanPreviewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BNPLLoanPreview>() {
  @Volatile
  private var constructorRef: Constructor<BNPLLoanPreview>? = null

  /**
   * selectName returns the position of a key in this list, so the order here must match branches 0
   * to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "currency_code",
      "created_at",
      "uuid",
      "card_tab_transaction_feed_copy"
  )

  /**
   * Used for both currency_code and uuid, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "currencyCode")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val cardTabActivityFeedCopyAdapter: JsonAdapter<CardTabActivityFeedCopy> =
      moshi.adapter(CardTabActivityFeedCopy::class.java, emptySet(), "cardTabTransactionFeedCopy")

  /**
   * The capacity 37 is the exact length of "GeneratedJsonAdapter(BNPLLoanPreview)": 21 characters
   * of prefix, 15 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BNPLLoanPreview").append(')')
      }

  override  fun fromJson(reader: JsonReader): BNPLLoanPreview {
      var currencyCode: String? = null
      var createdAt: Date? = null
      var uuid: String? = null
      var cardTabTransactionFeedCopy: CardTabActivityFeedCopy? = null
      reader.beginObject()
      while (reader.hasNext()) {
      // A key that appears twice is simply assigned again, so its last occurrence wins.
      when (reader.selectName(options)) {
      // An explicit JSON null fails at once through unexpectedNull, while a key that never appears
      // fails only after the object is closed.
      0 -> currencyCode = stringAdapter.fromJson(reader)
      ?: throw unexpectedNull("currencyCode", "currency_code", reader)
      1 -> createdAt = dateAdapter.fromJson(reader)
      ?: throw unexpectedNull("createdAt", "created_at", reader)
      2 -> uuid = stringAdapter.fromJson(reader)
      ?: throw unexpectedNull("uuid", "uuid", reader)
      3 -> cardTabTransactionFeedCopy =
      cardTabActivityFeedCopyAdapter.fromJson(reader)
      ?: throw unexpectedNull("cardTabTransactionFeedCopy",
      "card_tab_transaction_feed_copy", reader)
      -1 -> {
      // Unknown name, skip it.
      reader.skipName()
      // skipValue consumes a nested object or array whole, so unknown keys of any shape are
      // ignored.
      reader.skipValue()
      }
      }
      }
      reader.endObject()
      // A local that is still null here means its key was absent. The first missing key in this
      // argument order is the one reported.
      return BNPLLoanPreview(
      currencyCode = currencyCode ?: throw missingProperty("currencyCode", "currency_code",
      reader),
      createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
      uuid = uuid ?: throw missingProperty("uuid", "uuid", reader),
      cardTabTransactionFeedCopy = cardTabTransactionFeedCopy ?: throw
      missingProperty("cardTabTransactionFeedCopy", "card_tab_transaction_feed_copy",
      reader)
      )
      }

  override  fun toJson(writer: JsonWriter, value_: BNPLLoanPreview?) {
      if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Each property is non-null, so all four keys are written on every call.
      writer.beginObject()
      writer.name("currency_code")
      this.stringAdapter.toJson(writer, value_.currencyCode)
      writer.name("created_at")
      this.dateAdapter.toJson(writer, value_.createdAt)
      writer.name("uuid")
      this.stringAdapter.toJson(writer, value_.uuid)
      writer.name("card_tab_transaction_feed_copy")
      this.cardTabActivityFeedCopyAdapter.toJson(writer, value_.cardTabTransactionFeedCopy)
      writer.endObject()
      }
}
