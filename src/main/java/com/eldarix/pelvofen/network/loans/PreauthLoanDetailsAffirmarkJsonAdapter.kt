/*
 * Converts PreauthLoanDetailsAffirmark to and from JSON using Moshi's streaming reader and writer.
 * The constructor gets one delegate adapter per property type from the supplied Moshi. fromJson
 * matches each key against the options table by index and passes the value to the matching
 * delegate. It builds the object only after the whole JSON object has been read. Required
 * properties raise a Moshi error when they are null or absent, while adjust_loan_cta,
 * adjust_loan_info and disclosure may be either, and toJson writes the same thirteen keys.
 */
package com.eldarix.pelvofen.network.loans

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class PreauthLoanDetailsAffirmarkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreauthLoanDetailsAffirmark>() {
  /**
   * Key positions here are the indices that selectName returns, so branch 0 is "title" and branch
   * 12 is "expiration_time"; reordering or adding a key means renumbering the when branches in
   * fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body_text",
      "currency_code", "currency_symbol", "min_amount", "max_amount", "loan_uuid",
      "adjust_loan_cta", "adjust_loan_info", "cancel_loan_cta", "cancel_loan_info", "disclosure",
      "expiration_time")

  /**
   * Shared by title, body_text and cancel_loan_cta; the trailing string only labels the property
   * in error messages, so one adapter can serve several fields.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> = moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currencyCode")

  /**
   * Reads min_amount and max_amount; neither property has a default, so a missing key is an error
   * rather than 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "minAmount")

  /**
   * Same type as affirmarkCopyItemAdapter and differs only in declared nullability; fromJson
   * stores its null results without the unexpectedNull check.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> = moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "adjustLoanCta")

  private val nullableHalfSheetInfoAffirmarkAdapter: JsonAdapter<HalfSheetInfoAffirmark?> = moshi.adapter(HalfSheetInfoAffirmark::class.java, emptySet(), "adjustLoanInfo")

  private val halfSheetInfoAffirmarkAdapter: JsonAdapter<HalfSheetInfoAffirmark> =
      moshi.adapter(HalfSheetInfoAffirmark::class.java, emptySet(), "cancelLoanInfo")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "expirationTime")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(49, "GeneratedJsonAdapter(PreauthLoanDetailsAffirmark)", "toString(...)")

  /**
   * Each property is held in a nullable local while keys are scanned, so keys may arrive in any
   * order, and for a duplicate key the later value overwrites the earlier one. For example,
   * {"title":null} throws at once via unexpectedNull, while an object lacking "title" is read to
   * the end and then throws missingProperty.
   */
  override fun fromJson(reader: JsonReader): PreauthLoanDetailsAffirmark {
    var title: AffirmarkCopyItem? = null
    var bodyText: AffirmarkCopyItem? = null
    var currencyCode: String? = null
    var currencySymbol: String? = null
    var minAmount: Int? = null
    var maxAmount: Int? = null
    var loanUuid: String? = null
    var adjustLoanCta: AffirmarkCopyItem? = null
    var adjustLoanInfo: HalfSheetInfoAffirmark? = null
    var cancelLoanCta: AffirmarkCopyItem? = null
    var cancelLoanInfo: HalfSheetInfoAffirmark? = null
    var disclosure: AffirmarkCopyItem? = null
    var expirationTime: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> bodyText = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bodyText", "body_text", reader)
        2 -> currencyCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currencyCode", "currency_code", reader)
        3 -> currencySymbol = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currencySymbol", "currency_symbol", reader)
        4 -> minAmount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("minAmount", "min_amount", reader)
        5 -> maxAmount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("maxAmount", "max_amount", reader)
        6 -> loanUuid = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("loanUuid", "loan_uuid", reader)
        // Nullable properties keep a JSON null as is, and they stay null when their key never
        // appears.
        7 -> adjustLoanCta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        8 -> adjustLoanInfo = nullableHalfSheetInfoAffirmarkAdapter.fromJson(reader)
        9 -> cancelLoanCta = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cancelLoanCta", "cancel_loan_cta", reader)
        10 -> cancelLoanInfo = halfSheetInfoAffirmarkAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cancelLoanInfo", "cancel_loan_info", reader)
        11 -> disclosure = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        12 -> expirationTime = dateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expirationTime", "expiration_time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unmatched key and skipValue consumes its whole value, nested
          // objects included, which leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before any missingProperty check, so the reader has passed the
    // full object even when construction then fails.
    reader.endObject()
    // Required values are checked in argument order, so if both title and loan_uuid are missing,
    // the error names title.
    return PreauthLoanDetailsAffirmark(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
        currencySymbol = currencySymbol ?: throw Util.missingProperty("currencySymbol", "currency_symbol", reader),
        minAmount = minAmount ?: throw Util.missingProperty("minAmount", "min_amount", reader),
        maxAmount = maxAmount ?: throw Util.missingProperty("maxAmount", "max_amount", reader),
        loanUuid = loanUuid ?: throw Util.missingProperty("loanUuid", "loan_uuid", reader),
        adjustLoanCta = adjustLoanCta,
        adjustLoanInfo = adjustLoanInfo,
        cancelLoanCta = cancelLoanCta ?: throw Util.missingProperty("cancelLoanCta",
            "cancel_loan_cta", reader),
        cancelLoanInfo = cancelLoanInfo ?: throw Util.missingProperty("cancelLoanInfo",
            "cancel_loan_info", reader),
        disclosure = disclosure,
        expirationTime = expirationTime ?: throw Util.missingProperty("expirationTime",
            "expiration_time", reader)
    )
  }

  /**
   * Rejects null itself; wrapping this adapter with nullSafe() lets a null object be written as
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PreauthLoanDetailsAffirmark?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every key, including the three nullable ones, in options-table order; fromJson
    // matches keys by name, so the order does not affect reading.
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("body_text")
    affirmarkCopyItemAdapter.toJson(writer, value_.bodyText)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currency_symbol")
    stringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("min_amount")
    intAdapter.toJson(writer, value_.minAmount)
    writer.name("max_amount")
    intAdapter.toJson(writer, value_.maxAmount)
    writer.name("loan_uuid")
    stringAdapter.toJson(writer, value_.loanUuid)
    writer.name("adjust_loan_cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.adjustLoanCta)
    writer.name("adjust_loan_info")
    nullableHalfSheetInfoAffirmarkAdapter.toJson(writer, value_.adjustLoanInfo)
    writer.name("cancel_loan_cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.cancelLoanCta)
    writer.name("cancel_loan_info")
    halfSheetInfoAffirmarkAdapter.toJson(writer, value_.cancelLoanInfo)
    writer.name("disclosure")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.disclosure)
    writer.name("expiration_time")
    dateAdapter.toJson(writer, value_.expirationTime)
    writer.endObject()
  }
}
