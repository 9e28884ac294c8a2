/*
 * Converts ProgressiveLimitCopy values to and from JSON objects with snake_case keys. The
 * constructor asks the given Moshi for one delegate adapter per field type, and fromJson and
 * toJson route every field through those delegates. Reading stores each matched value in a local
 * variable and skips unknown names, so keys may arrive in any order. The object is built only
 * after the closing brace, and only title is required.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgressiveLimitCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProgressiveLimitCopy>() {
  /**
   * Key order here fixes the indices that selectName returns in fromJson, so "currency" at
   * position 13 lands in branch 13; inserting or reordering a name means renumbering those
   * branches.
   */
  private val options = JsonReader.Options.of("title", "top_text", "next_tier_limit_cap", "max_limit_reached",
      "total_payments_amount", "completed_payments_amount", "completed_payments_title",
      "recent_transactions_amount", "recent_transactions_title", "pending_transfers_amount",
      "pending_transfers_title", "bottom_text", "paynow_limit_progress_state", "currency")

  /**
   * Used only for title, whose null result fromJson turns into an error; the nullable variant
   * below serves the optional copy fields.
   */
  private val affirmarkCopyItemAdapter = moshi.adapter<AffirmarkCopyItem>(
      AffirmarkCopyItem::class.java,
      emptySet(), "title")

  private val nullableAffirmarkCopyItemAdapter =
      moshi.adapter<AffirmarkCopyItem?>(AffirmarkCopyItem::class.java, emptySet(), "topText")

  private val nullableMoneyAdapter = moshi.adapter<Money?>(Money::class.java, emptySet(),
      "nextTierLimitCap")

  /**
   * javaObjectType requests the boxed Boolean so a JSON null can be held, which the primitive
   * boolean type cannot do.
   */
  private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "maxLimitReached")

  private val nullablePaynowLimitProgressStateAdapter =
      moshi.adapter<ProgressiveLimitCopy.PaynowLimitProgressState?>(
      ProgressiveLimitCopy.PaynowLimitProgressState::class.java, emptySet(),
      "paynowLimitProgressState")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
      "currency")

  /**
   * The capacity 42 equals the built text's length: 21 characters for the prefix, 20 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("ProgressiveLimitCopy").append(')')
  }

  override fun fromJson(reader: JsonReader): ProgressiveLimitCopy {
    var title: AffirmarkCopyItem? = null
    var topText: AffirmarkCopyItem? = null
    var nextTierLimitCap: Money? = null
    var maxLimitReached: Boolean? = null
    var totalPaymentsAmount: Money? = null
    var completedPaymentsAmount: Money? = null
    var completedPaymentsTitle: AffirmarkCopyItem? = null
    var recentTransactionsAmount: Money? = null
    var recentTransactionsTitle: AffirmarkCopyItem? = null
    var pendingTransfersAmount: Money? = null
    var pendingTransfersTitle: AffirmarkCopyItem? = null
    var bottomText: AffirmarkCopyItem? = null
    var paynowLimitProgressState: ProgressiveLimitCopy.PaynowLimitProgressState? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched key's position in options, or -1 for any name not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread, so skipValue consumes it, including a
          // whole nested object or array, before the next name is read.
          reader.skipValue()
        }
        0 -> {
          // A title key with a JSON null value fails at once; if the key repeats, the later value
          // replaces the earlier one, as with every other key.
          title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> topText = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        // All five Money fields share this one delegate; a missing key simply leaves its local at
        // null.
        2 -> nextTierLimitCap = nullableMoneyAdapter.fromJson(reader)
        3 -> maxLimitReached = nullableBooleanAdapter.fromJson(reader)
        4 -> totalPaymentsAmount = nullableMoneyAdapter.fromJson(reader)
        5 -> completedPaymentsAmount = nullableMoneyAdapter.fromJson(reader)
        6 -> completedPaymentsTitle = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        7 -> recentTransactionsAmount = nullableMoneyAdapter.fromJson(reader)
        8 -> recentTransactionsTitle = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        9 -> pendingTransfersAmount = nullableMoneyAdapter.fromJson(reader)
        10 -> pendingTransfersTitle = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        11 -> bottomText = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        12 -> paynowLimitProgressState =
            nullablePaynowLimitProgressStateAdapter.fromJson(reader)
        13 -> currency = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A title key that never appeared throws missingProperty here, while every other absent field
    // is passed on as null.
    return ProgressiveLimitCopy(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        topText = topText,
        nextTierLimitCap = nextTierLimitCap,
        maxLimitReached = maxLimitReached,
        totalPaymentsAmount = totalPaymentsAmount,
        completedPaymentsAmount = completedPaymentsAmount,
        completedPaymentsTitle = completedPaymentsTitle,
        recentTransactionsAmount = recentTransactionsAmount,
        recentTransactionsTitle = recentTransactionsTitle,
        pendingTransfersAmount = pendingTransfersAmount,
        pendingTransfersTitle = pendingTransfersTitle,
        bottomText = bottomText,
        paynowLimitProgressState = paynowLimitProgressState,
        currency = currency
    )
  }

  /**
   * Writes all fourteen keys in the same order as options; null fields are still handed to their
   * nullable adapters, and the writer's null-serialization setting decides whether those pairs
   * appear.
   */
  override fun toJson(writer: JsonWriter, value: ProgressiveLimitCopy?) {
    // A null top-level value is rejected outright; callers writing nullable values need the
    // nullSafe() wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value.title)
    writer.name("top_text")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.topText)
    writer.name("next_tier_limit_cap")
    nullableMoneyAdapter.toJson(writer, value.nextTierLimitCap)
    writer.name("max_limit_reached")
    nullableBooleanAdapter.toJson(writer, value.maxLimitReached)
    writer.name("total_payments_amount")
    nullableMoneyAdapter.toJson(writer, value.totalPaymentsAmount)
    writer.name("completed_payments_amount")
    nullableMoneyAdapter.toJson(writer, value.completedPaymentsAmount)
    writer.name("completed_payments_title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.completedPaymentsTitle)
    writer.name("recent_transactions_amount")
    nullableMoneyAdapter.toJson(writer, value.recentTransactionsAmount)
    writer.name("recent_transactions_title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.recentTransactionsTitle)
    writer.name("pending_transfers_amount")
    nullableMoneyAdapter.toJson(writer, value.pendingTransfersAmount)
    writer.name("pending_transfers_title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.pendingTransfersTitle)
    writer.name("bottom_text")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.bottomText)
    writer.name("paynow_limit_progress_state")
    nullablePaynowLimitProgressStateAdapter.toJson(writer, value.paynowLimitProgressState)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.endObject()
  }
}
