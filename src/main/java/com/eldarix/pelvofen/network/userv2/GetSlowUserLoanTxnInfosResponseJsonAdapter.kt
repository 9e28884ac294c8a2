/*
 * Converts GetSlowUserLoanTxnInfosResponse to and from a JSON object with nine keys. Six child
 * adapters are fetched from the Moshi instance when this adapter is built and are then reused on
 * every call; the Transaction-list adapter serves all four due buckets. fromJson fills one local
 * per key as keys arrive in any order, and builds the response only after the object closes.
 * toJson writes all nine keys in options order. view_past_purchases is the only key that must be
 * present and non-null.
 */
package com.eldarix.pelvofen.network.userv2

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

internal class GetSlowUserLoanTxnInfosResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSlowUserLoanTxnInfosResponse>() {
  /**
   * Position matters: fromJson's branches 0 to 8 map to these names in this order, so index 7 is
   * view_past_purchases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_loan_balance",
      "currency_code", "next_payment_dates", "past_due", "due_this_week", "due_next_week",
      "coming_later", "view_past_purchases", "next_payment_totals")

  /**
   * Requests the boxed Integer type, which matches the nullable totalLoanBalance field.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapterLookup.adapterFor(moshi,
      Int::class.javaObjectType, "totalLoanBalance", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "currencyCode", "adapter(...)")

  private val nullableListOfNullableDateAdapter: JsonAdapter<List<Date>?> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, Date::class.java),
      "nextPaymentDates", "adapter(...)")

  /**
   * This adapter is built once and used for past_due, due_this_week, due_next_week and
   * coming_later, because all four hold List<Transaction>.
   */
  private val nullableListOfNullableTransactionAdapter: JsonAdapter<List<Transaction>?> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, Transaction::class.java),
      "pastDue", "adapter(...)")

  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java,
      "viewPastPurchases", "adapter(...)")

  private
      val nullableNextPaymentTotalsAdapter: JsonAdapter<NextPaymentTotals?> =
      MoshiAdapterLookup.adapterFor(moshi, NextPaymentTotals::class.java, "nextPaymentTotals",
      "adapter(...)")

  /**
   * 53 is the length of the literal: 21 characters of "GeneratedJsonAdapter(", 31 of the class
   * name and 1 closing parenthesis.
   */
  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(53,
      "GeneratedJsonAdapter(GetSlowUserLoanTxnInfosResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): GetSlowUserLoanTxnInfosResponse {
    reader.beginObject()
    var totalLoanBalance: Int? = null
    var currencyCode: String? = null
    var nextPaymentDates: List<Date>? = null
    var pastDue: List<Transaction>? = null
    var dueThisWeek: List<Transaction>? = null
    var dueNextWeek: List<Transaction>? = null
    var comingLater: List<Transaction>? = null
    // This local is nullable, unlike the Boolean field, so that null can mean the key has not been
    // seen yet, until the check after endObject.
    var viewPastPurchases: Boolean? = null
    var nextPaymentTotals: NextPaymentTotals? = null
    // Keys may arrive in any order. Unknown keys are skipped, and a repeated key overwrites the
    // earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown key: skip its name and value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> totalLoanBalance = nullableIntAdapter.fromJson(reader)
        1 -> currencyCode = nullableStringAdapter.fromJson(reader)
        2 -> nextPaymentDates = nullableListOfNullableDateAdapter.fromJson(reader)
        3 -> pastDue = nullableListOfNullableTransactionAdapter.fromJson(reader)
        4 -> dueThisWeek = nullableListOfNullableTransactionAdapter.fromJson(reader)
        5 -> dueNextWeek = nullableListOfNullableTransactionAdapter.fromJson(reader)
        6 -> comingLater = nullableListOfNullableTransactionAdapter.fromJson(reader)
        7 -> {
          viewPastPurchases = booleanAdapter.fromJson(reader)
          // A present key holding JSON null fails here with unexpectedNull. That is a different
          // error from the missingProperty error raised when the key never appears.
          if (viewPastPurchases == null) {
            throw Util.unexpectedNull("viewPastPurchases", "view_past_purchases", reader)
          }
        }
        8 -> nextPaymentTotals = nullableNextPaymentTotalsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // This check runs only after the whole object is consumed. For example, {"total_loan_balance":
    // 5} fails here, while every other field may be absent and becomes null.
    if (viewPastPurchases == null) {
      throw Util.missingProperty("viewPastPurchases", "view_past_purchases", reader)
    }
    return GetSlowUserLoanTxnInfosResponse(
        totalLoanBalance = totalLoanBalance,
        currencyCode = currencyCode,
        nextPaymentDates = nextPaymentDates,
        pastDue = pastDue,
        dueThisWeek = dueThisWeek,
        dueNextWeek = dueNextWeek,
        comingLater = comingLater,
        viewPastPurchases = viewPastPurchases,
        nextPaymentTotals = nextPaymentTotals
    )
  }

  /**
   * A null response throws instead of being written as JSON null. Nullable fields inside it are
   * passed to their adapters unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: GetSlowUserLoanTxnInfosResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_loan_balance")
    nullableIntAdapter.toJson(writer, value_.totalLoanBalance)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("next_payment_dates")
    nullableListOfNullableDateAdapter.toJson(writer, value_.nextPaymentDates)
    writer.name("past_due")
    nullableListOfNullableTransactionAdapter.toJson(writer, value_.pastDue)
    writer.name("due_this_week")
    nullableListOfNullableTransactionAdapter.toJson(writer, value_.dueThisWeek)
    writer.name("due_next_week")
    nullableListOfNullableTransactionAdapter.toJson(writer, value_.dueNextWeek)
    writer.name("coming_later")
    nullableListOfNullableTransactionAdapter.toJson(writer, value_.comingLater)
    writer.name("view_past_purchases")
    booleanAdapter.toJson(writer, value_.viewPastPurchases)
    writer.name("next_payment_totals")
    nullableNextPaymentTotalsAdapter.toJson(writer, value_.nextPaymentTotals)
    writer.endObject()
  }
}
