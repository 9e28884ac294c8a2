/*
 * Converts DebitTransactionLimitsResponse to and from JSON using Moshi's streaming reader and
 * writer. fromJson reads the object once, matches each key to an index in options, and keeps the
 * value in a nullable local. It builds the data class only after endObject, so keys may arrive in
 * any order. toJson writes all thirteen keys in a fixed order. The child adapters are looked up
 * from the Moshi instance once, at construction, and both directions reuse them.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DebitTransactionLimitsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DebitTransactionLimitsResponse>() {
  /**
   * A name's position in this list is the number selectName returns. The when branches 0 to 12
   * rely on this order, so inserting or reordering a name means renumbering those branches. A name
   * not in the list returns -1.
   */
  private val options = JsonReader.Options.of("main_page_title", "available_now_title", "monthly_limit_title",
      "available_now_info", "monthly_card_limit_info", "available_now_limit", "monthly_card_limit",
      "pay_later_daily_limit", "pay_later_monthly_limit", "pay_later_limit_title", "pay_later_daily_limit_title",
      "pay_later_monthly_limit_title", "currency_code")

  /**
   * The last argument only names a property for error messages. This adapter is shared by the six
   * required text fields. A null result from it is turned into an exception at each call site.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mainPageTitle")

  /**
   * Used for both info fields. Its result is stored without a null check.
   */
  private val nullableHalfSheetInfoWithStringTitleAdapter: JsonAdapter<HalfSheetInfoWithStringTitle?> =
      moshi.adapter(HalfSheetInfoWithStringTitle::class.java, emptySet(), "availableNowInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "availableNowLimit")

  /**
   * A separate nullable String adapter, used only for currency_code, so a null there is kept
   * instead of raising unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  /**
   * The value 52 only presizes the builder and does not limit the text.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("DebitTransactionLimitsResponse").append(')') }

  override fun fromJson(reader: JsonReader): DebitTransactionLimitsResponse {
      reader.beginObject()
      // Every local starts as null, so after the loop null means the key never appeared. The
      // limits are boxed as Int? for the same reason, since 0 is a valid limit and cannot mark
      // absence.
      var mainPageTitle: String? = null
      var availableNowTitle: String? = null
      var monthlyLimitTitle: String? = null
      var availableNowInfo: HalfSheetInfoWithStringTitle? = null
      var monthlyCardLimitInfo: HalfSheetInfoWithStringTitle? = null
      var availableNowLimit: Int? = null
      var monthlyCardLimit: Int? = null
      var payLaterDailyLimit: Int? = null
      var payLaterMonthlyLimit: Int? = null
      var payLaterLimitTitle: String? = null
      var payLaterDailyLimitTitle: String? = null
      var payLaterMonthlyLimitTitle: String? = null
      var currencyCode: String? = null
      while (reader.hasNext()) {
        // A duplicate key overwrites the earlier value, so the last occurrence wins. For example,
        // available_now_limit 500 followed by available_now_limit 300 gives availableNowLimit =
        // 300.
        when (reader.selectName(this.options)) {
          // An explicit JSON null for a required field throws here, right away. An absent key is
          // caught later, after the loop, by missingProperty.
          0 -> mainPageTitle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainPageTitle",
              "main_page_title", reader)
          1 -> availableNowTitle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableNowTitle",
              "available_now_title", reader)
          2 -> monthlyLimitTitle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthlyLimitTitle",
              "monthly_limit_title", reader)
          // Whether available_now_info is absent or null, the property ends up null.
          3 -> availableNowInfo = this.nullableHalfSheetInfoWithStringTitleAdapter.fromJson(reader)
          4 -> monthlyCardLimitInfo =
              this.nullableHalfSheetInfoWithStringTitleAdapter.fromJson(reader)
          5 -> availableNowLimit = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableNowLimit",
              "available_now_limit", reader)
          6 -> monthlyCardLimit = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthlyCardLimit",
              "monthly_card_limit", reader)
          7 -> payLaterDailyLimit = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payLaterDailyLimit",
              "pay_later_daily_limit", reader)
          8 -> payLaterMonthlyLimit = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payLaterMonthlyLimit",
              "pay_later_monthly_limit", reader)
          9 -> payLaterLimitTitle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payLaterLimitTitle",
              "pay_later_limit_title", reader)
          10 -> payLaterDailyLimitTitle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payLaterDailyLimitTitle",
              "pay_later_daily_limit_title", reader)
          11 -> payLaterMonthlyLimitTitle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payLaterMonthlyLimitTitle",
              "pay_later_monthly_limit_title", reader)
          12 -> currencyCode = this.nullableStringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both calls are needed to drop the whole unknown pair, so extra fields in the body do
            // not break parsing.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // The ?: throw checks run in argument order, not JSON order. For example, if both
      // monthly_card_limit and main_page_title are missing, the error names mainPageTitle.
      return DebitTransactionLimitsResponse(
          mainPageTitle = mainPageTitle ?: throw Util.missingProperty("mainPageTitle", "main_page_title", reader),
          availableNowTitle = availableNowTitle ?: throw Util.missingProperty("availableNowTitle", "available_now_title", reader),
          monthlyLimitTitle = monthlyLimitTitle ?: throw Util.missingProperty("monthlyLimitTitle", "monthly_limit_title", reader),
          availableNowInfo = availableNowInfo,
          monthlyCardLimitInfo = monthlyCardLimitInfo,
          availableNowLimit = availableNowLimit ?: throw Util.missingProperty("availableNowLimit", "available_now_limit", reader),
          monthlyCardLimit = monthlyCardLimit ?: throw Util.missingProperty("monthlyCardLimit", "monthly_card_limit", reader),
          payLaterDailyLimit = payLaterDailyLimit ?: throw Util.missingProperty("payLaterDailyLimit", "pay_later_daily_limit", reader),
          payLaterMonthlyLimit = payLaterMonthlyLimit ?: throw Util.missingProperty("payLaterMonthlyLimit", "pay_later_monthly_limit", reader),
          payLaterLimitTitle = payLaterLimitTitle ?: throw Util.missingProperty("payLaterLimitTitle", "pay_later_limit_title", reader),
          payLaterDailyLimitTitle = payLaterDailyLimitTitle ?: throw Util.missingProperty("payLaterDailyLimitTitle", "pay_later_daily_limit_title", reader),
          payLaterMonthlyLimitTitle = payLaterMonthlyLimitTitle ?: throw Util.missingProperty("payLaterMonthlyLimitTitle", "pay_later_monthly_limit_title", reader),
          currencyCode = currencyCode)
  }

  override fun toJson(writer: JsonWriter, value: DebitTransactionLimitsResponse?) {
    // Only non-null values can be written. To write a null, wrap the adapter with nullSafe(), as
    // the message says.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Keys are written in the same order as options. The nullable fields are still named and
    // passed to their adapters. A null currencyCode therefore becomes a JSON null unless the
    // writer is set to drop nulls.
    writer.beginObject()
    writer.name("main_page_title")
    this.stringAdapter.toJson(writer, value.mainPageTitle)
    writer.name("available_now_title")
    this.stringAdapter.toJson(writer, value.availableNowTitle)
    writer.name("monthly_limit_title")
    this.stringAdapter.toJson(writer, value.monthlyLimitTitle)
    writer.name("available_now_info")
    this.nullableHalfSheetInfoWithStringTitleAdapter.toJson(writer, value.availableNowInfo)
    writer.name("monthly_card_limit_info")
    this.nullableHalfSheetInfoWithStringTitleAdapter.toJson(writer, value.monthlyCardLimitInfo)
    writer.name("available_now_limit")
    this.intAdapter.toJson(writer, value.availableNowLimit)
    writer.name("monthly_card_limit")
    this.intAdapter.toJson(writer, value.monthlyCardLimit)
    writer.name("pay_later_daily_limit")
    this.intAdapter.toJson(writer, value.payLaterDailyLimit)
    writer.name("pay_later_monthly_limit")
    this.intAdapter.toJson(writer, value.payLaterMonthlyLimit)
    writer.name("pay_later_limit_title")
    this.stringAdapter.toJson(writer, value.payLaterLimitTitle)
    writer.name("pay_later_daily_limit_title")
    this.stringAdapter.toJson(writer, value.payLaterDailyLimitTitle)
    writer.name("pay_later_monthly_limit_title")
    this.stringAdapter.toJson(writer, value.payLaterMonthlyLimitTitle)
    writer.name("currency_code")
    this.nullableStringAdapter.toJson(writer, value.currencyCode)
    writer.endObject()
  }
}
