/*
 * Converts between JSON objects with snake_case keys and DebitTransactionLimitsResponse, using
 * delegate adapters obtained once from the Moshi instance given to the constructor. Both fromJson
 * and toJson use these shared adapters. fromJson matches each key by index against a fixed name
 * table and stores the decoded value in a local variable. It builds the response only after the
 * object closes, throwing when a required field is absent or explicitly null. toJson writes all
 * ten keys in one fixed order.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DebitTransactionLimitsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DebitTransactionLimitsResponse>() {

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("DebitTransactionLimitsResponse").append(')')
  }

  /**
   * The position of each name here is the index that selectName returns in fromJson:
   * main_page_title is 0 and card_limits_description is 9. Adding or reordering a name means
   * changing the matching when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "main_page_title",
      "available_now_title",
      "daily_limit_title",
      "monthly_limit_title",
      "available_now_info",
      "available_now_limit",
      "daily_transaction_limit",
      "monthly_transaction_limit",
      "currency_code",
      "card_limits_description",
  )

  /**
   * One String adapter serves all four required title fields; the property name passed last is
   * used only by Moshi to describe this lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "mainPageTitle"
  )

  private val nullableHalfSheetInfoWithStringTitleAdapter:
      JsonAdapter<HalfSheetInfoWithStringTitle?> =
      moshi.adapter(
      HalfSheetInfoWithStringTitle::class.java,
      emptySet(),
      "availableNowInfo"
  )

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null for available_now_limit
   * decodes to null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
      emptySet(),
      "availableNowLimit"
  )

  /**
   * Backs both required limit fields; fromJson still guards its result with a null check before
   * assigning.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java,
      emptySet(),
      "dailyTransactionLimit"
  )

  /**
   * Same String type as stringAdapter, but declared nullable because currency_code may be null or
   * absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "currencyCode"
  )

  private val nullableAffirmMarkCopyItemAdapter: JsonAdapter<AffirmMarkCopyItem?> =
      moshi.adapter(
      AffirmMarkCopyItem::class.java,
      emptySet(),
      "cardLimitsDescription"
  )

  /**
   * Every local starts as null so the final constructor call can tell a missing key from a present
   * one. If a key appears twice, the later value overwrites the earlier one. For example,
   * {"daily_transaction_limit": 500} alone passes the loop but throws missingProperty for
   * mainPageTitle.
   */
  override fun fromJson(reader: JsonReader): DebitTransactionLimitsResponse {
    var mainPageTitle: String? = null
    var availableNowTitle: String? = null
    var dailyLimitTitle: String? = null
    var monthlyLimitTitle: String? = null
    var availableNowInfo: HalfSheetInfoWithStringTitle? = null
    var availableNowLimit: Int? = null
    var dailyTransactionLimit: Int? = null
    var monthlyTransactionLimit: Int? = null
    var currencyCode: String? = null
    var cardLimitsDescription: AffirmMarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails here, at once, with unexpectedNull
          // rather than the later missingProperty.
          mainPageTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "mainPageTitle",
              "main_page_title",
              reader
          )
        }
        1 -> {
          availableNowTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "availableNowTitle",
              "available_now_title",
              reader
          )
        }
        2 -> {
          dailyLimitTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "dailyLimitTitle",
              "daily_limit_title",
              reader
          )
        }
        3 -> {
          monthlyLimitTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "monthlyLimitTitle",
              "monthly_limit_title",
              reader
          )
        }
        4 -> {
          // Nullable fields need no check: an explicit null and an absent key both leave null in
          // the result.
          availableNowInfo = nullableHalfSheetInfoWithStringTitleAdapter.fromJson(reader)
        }
        5 -> {
          availableNowLimit = nullableIntAdapter.fromJson(reader)
        }
        6 -> {
          dailyTransactionLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "dailyTransactionLimit",
              "daily_transaction_limit",
              reader
          )
        }
        7 -> {
          monthlyTransactionLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "monthlyTransactionLimit",
              "monthly_transaction_limit",
              reader
          )
        }
        8 -> {
          currencyCode = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          cardLimitsDescription = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown keys are ignored without
          // the reader losing its place before the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so when several are missing the error names
    // the first of them, mainPageTitle.
    return DebitTransactionLimitsResponse(
        mainPageTitle = mainPageTitle ?: throw Util.missingProperty("mainPageTitle",
            "main_page_title", reader),
        availableNowTitle = availableNowTitle ?: throw Util.missingProperty("availableNowTitle",
            "available_now_title", reader),
        dailyLimitTitle = dailyLimitTitle ?: throw Util.missingProperty("dailyLimitTitle",
            "daily_limit_title", reader),
        monthlyLimitTitle = monthlyLimitTitle ?: throw Util.missingProperty("monthlyLimitTitle",
            "monthly_limit_title", reader),
        availableNowInfo = availableNowInfo,
        availableNowLimit = availableNowLimit,
        dailyTransactionLimit = dailyTransactionLimit ?:
            throw Util.missingProperty("dailyTransactionLimit", "daily_transaction_limit", reader),
        monthlyTransactionLimit = monthlyTransactionLimit ?:
            throw Util.missingProperty("monthlyTransactionLimit", "monthly_transaction_limit",
                reader),
        currencyCode = currencyCode,
        cardLimitsDescription = cardLimitsDescription,
    )
  }

  override fun toJson(writer: JsonWriter, value_: DebitTransactionLimitsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table. Nullable values go to their
    // delegate adapters as they are, so how nulls appear depends on those adapters and the writer.
    writer.beginObject()
    writer.name("main_page_title")
    stringAdapter.toJson(writer, value_.mainPageTitle)
    writer.name("available_now_title")
    stringAdapter.toJson(writer, value_.availableNowTitle)
    writer.name("daily_limit_title")
    stringAdapter.toJson(writer, value_.dailyLimitTitle)
    writer.name("monthly_limit_title")
    stringAdapter.toJson(writer, value_.monthlyLimitTitle)
    writer.name("available_now_info")
    nullableHalfSheetInfoWithStringTitleAdapter.toJson(writer, value_.availableNowInfo)
    writer.name("available_now_limit")
    nullableIntAdapter.toJson(writer, value_.availableNowLimit)
    writer.name("daily_transaction_limit")
    intAdapter.toJson(writer, value_.dailyTransactionLimit)
    writer.name("monthly_transaction_limit")
    intAdapter.toJson(writer, value_.monthlyTransactionLimit)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("card_limits_description")
    nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.cardLimitsDescription)
    writer.endObject()
  }
}
